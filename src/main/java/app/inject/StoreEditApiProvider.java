/*
 * Hands the store edit component an ApiRequests2 taken from AppComponent.provideService() on every
 * get(); the component passes this provider into the cached action callback factory. A null
 * service fails here with a NullPointerException carrying the message below.
 */
package app.inject;

import api.ApiRequests2;

class StoreEditApiProvider implements dagger.internal.Factory<ApiRequests2> {
  final StoreEditComponentImpl component;

  final StoreEditComponentImpl.StoreEditComponentBuilder builder;

  private final AppComponent appComponent;

  StoreEditApiProvider(StoreEditComponentImpl component, StoreEditComponentImpl.StoreEditComponentBuilder builder) {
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
