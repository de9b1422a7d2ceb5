/*
 * Supplies ApiRequests2 to NearbyFragmentComponent by asking the builder's AppComponent again on
 * each get(), with no caching here.
 */
package app.inject;

import api.ApiRequests2;

class ApiServiceProvider10 implements dagger.internal.Factory {
  final NearbyFragmentComponent component;

  final NearbyFragmentComponent.Builder appComponentComponentBuilder;

  private final AppComponent appComponent;

  ApiServiceProvider10(NearbyFragmentComponent component, NearbyFragmentComponent.Builder appComponentComponentBuilder) {
    this.component = component;
    this.appComponentComponentBuilder = appComponentComponentBuilder;
    // Read once at construction, so the builder must already hold an AppComponent when this
    // provider is made.
    this.appComponent = appComponentComponentBuilder.appComponent;
  }

  @Override
  public Object get() {
    return provideApiService();
  }

  public ApiRequests2 provideApiService() {
  // A null from the AppComponent is turned into a NullPointerException carrying this message
  // rather than being injected.
  return dagger.internal.Preconditions.checkNotNull(
      appComponent.provideService(),
      "Cannot return null from a non-@Nullable component method");
}

}
