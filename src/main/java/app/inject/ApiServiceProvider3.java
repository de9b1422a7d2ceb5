/*
 * Supplies ApiRequests2 to MyCenterFragmentComponent by forwarding each get() to the builder's
 * AppComponent, with no caching here.
 */
package app.inject;

import api.ApiRequests2;

class ApiServiceProvider3 implements dagger.internal.Factory {
  final MyCenterFragmentComponent component;

  final MyCenterFragmentComponent.Builder appComponentComponentBuilder;

  private final AppComponent appComponent;

  ApiServiceProvider3(MyCenterFragmentComponent component, MyCenterFragmentComponent.Builder appComponentComponentBuilder) {
    this.component = component;
    this.appComponentComponentBuilder = appComponentComponentBuilder;
    // Captured once at construction, so the builder's appComponent has to be set before this
    // provider exists.
    this.appComponent = appComponentComponentBuilder.appComponent;
  }

  @Override
  public Object get() {
    return provideApiService();
  }

  public ApiRequests2 provideApiService() {
  // checkNotNull throws a NullPointerException with this message if the AppComponent hands back
  // null.
  return dagger.internal.Preconditions.checkNotNull(
      appComponent.provideService(),
      "Cannot return null from a non-@Nullable component method");
}

}
