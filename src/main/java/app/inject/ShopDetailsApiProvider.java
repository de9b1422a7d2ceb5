/*
 * Passes the AppComponent's ApiRequests2 to the shop details component, which feeds it to the
 * event source factory. get() calls provideService() each time and turns a null result into a
 * NullPointerException with the message below.
 */
package app.inject;

import api.ApiRequests2;

class ShopDetailsApiProvider implements dagger.internal.Factory<ApiRequests2> {
  final ShopDetailsComponentImpl component;

  final ShopDetailsComponentImpl.ShopDetailsComponentBuilder builder;

  private final AppComponent appComponent;

  ShopDetailsApiProvider(ShopDetailsComponentImpl component, ShopDetailsComponentImpl.ShopDetailsComponentBuilder builder) {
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
