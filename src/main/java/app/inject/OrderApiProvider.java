/*
 * Lets the order component reach the AppComponent's ApiRequests2. Each get() calls
 * provideService() again and checks the result, so a null service fails here with a
 * NullPointerException rather than inside the coupon action factory.
 */
package app.inject;

import api.ApiRequests2;

class OrderApiProvider implements dagger.internal.Factory<ApiRequests2> {
  final OrderComponentImpl component;

  final OrderComponentImpl.OrderComponentBuilder builder;

  private final AppComponent appComponent;

  OrderApiProvider(OrderComponentImpl component, OrderComponentImpl.OrderComponentBuilder builder) {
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
