/*
 * Gives YearBuyDetailComponent the ApiRequests2 that AppComponent exposes, using the AppComponent
 * reference the builder holds at construction.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class YearBuyDetailApiServiceFactory implements Factory<ApiRequests2> {
  private final AppComponent appComponent;

  final YearBuyDetailComponent component;

  final YearBuyDetailComponent.YearBuyDetailComponentBuilder builder;

  YearBuyDetailApiServiceFactory(
      YearBuyDetailComponent component,
      YearBuyDetailComponent.YearBuyDetailComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Read once; build() has rejected a missing AppComponent before this factory is created.
    this.appComponent = builder.appComponent;
  }

  /**
   * Delegates on each call without caching; a null result throws NullPointerException with the
   * message below.
   */
  @Override
  public ApiRequests2 get() {
    return Preconditions.checkNotNull(
        appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
  }
}
