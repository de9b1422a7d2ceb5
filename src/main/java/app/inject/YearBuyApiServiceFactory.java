/*
 * Gives YearBuyComponent the ApiRequests2 that AppComponent exposes, using the AppComponent
 * reference the builder holds at construction.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class YearBuyApiServiceFactory implements Factory<ApiRequests2> {
  private final AppComponent appComponent;

  final YearBuyComponent component;

  final YearBuyComponent.YearBuyComponentBuilder builder;

  YearBuyApiServiceFactory(
      YearBuyComponent component, YearBuyComponent.YearBuyComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Asks AppComponent again on each call; a null result throws NullPointerException before
   * YearBuyCallbackFactory uses it.
   */
  @Override
  public ApiRequests2 get() {
    return Preconditions.checkNotNull(
        appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
  }
}
