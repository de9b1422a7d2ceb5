/*
 * Reads ApiRequests2 from the AppComponent for the settings component, once per get(), and the
 * component feeds this provider into the update callback factory. A null from provideService()
 * raises NullPointerException with the message below.
 */
package app.inject;

import api.ApiRequests2;

class SettingsApiProvider implements dagger.internal.Factory<ApiRequests2> {
  final SettingsComponentImpl component;

  final SettingsComponentImpl.SettingsComponentBuilder builder;

  private final AppComponent appComponent;

  SettingsApiProvider(SettingsComponentImpl component, SettingsComponentImpl.SettingsComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  @Override
  public ApiRequests2 get() {
    return provideApiService();
  }

  public ApiRequests2 provideApiService() {
    return dagger.internal.Preconditions.checkNotNull(appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
  }
}
