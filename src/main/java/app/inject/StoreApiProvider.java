/*
 * Supplies ApiRequests2 for the store component from AppComponent.provideService(), read anew on
 * each get(). The AppComponent is captured from the builder at construction, and a null service
 * throws NullPointerException with the message below.
 */
package app.inject;

import api.ApiRequests2;

class StoreApiProvider implements dagger.internal.Factory<ApiRequests2> {
  final StoreComponentImpl component;

  final StoreComponentImpl.StoreComponentBuilder builder;

  private final AppComponent appComponent;

  StoreApiProvider(StoreComponentImpl component, StoreComponentImpl.StoreComponentBuilder builder) {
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
