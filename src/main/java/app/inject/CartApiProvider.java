/*
 * Feeds the cart component's ApiRequests2 from AppComponent.provideService(). The AppComponent
 * reference is copied from the builder when this provider is made, so setting a different one on
 * the builder afterwards only affects components built later.
 */
package app.inject;

import api.ApiRequests2;

class CartApiProvider implements dagger.internal.Factory<ApiRequests2> {
  final CartFragmentComponentImpl component;

  final CartFragmentComponentImpl.CartFragmentComponentBuilder builder;

  private final AppComponent appComponent;

  CartApiProvider(CartFragmentComponentImpl component, CartFragmentComponentImpl.CartFragmentComponentBuilder builder) {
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
