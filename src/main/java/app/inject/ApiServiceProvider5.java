/*
 * Supplies ApiRequests2 to FragmentComponent by forwarding every get() to the AppComponent from
 * its builder, uncached.
 */
package app.inject;

import api.ApiRequests2;

class ApiServiceProvider5 implements dagger.internal.Factory {
  final FragmentComponent component;

  final FragmentComponent.Builder appComponentComponentBuilder;

  private final AppComponent appComponent;

  ApiServiceProvider5(FragmentComponent component, FragmentComponent.Builder appComponentComponentBuilder) {
    this.component = component;
    this.appComponentComponentBuilder = appComponentComponentBuilder;
    // Read once here, so the builder's appComponent must be set before this provider is
    // constructed.
    this.appComponent = appComponentComponentBuilder.appComponent;
  }

  @Override
  public Object get() {
    return provideApiService();
  }

  public ApiRequests2 provideApiService() {
  // If the AppComponent returns null, this throws a NullPointerException with the given message
  // rather than injecting null.
  return dagger.internal.Preconditions.checkNotNull(
      appComponent.provideService(),
      "Cannot return null from a non-@Nullable component method");
}

}
