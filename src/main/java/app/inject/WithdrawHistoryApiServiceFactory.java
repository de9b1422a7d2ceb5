/*
 * Gives WithdrawHistoryComponent the ApiRequests2 that AppComponent exposes, using the
 * AppComponent reference the builder holds at construction.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class WithdrawHistoryApiServiceFactory implements Factory<ApiRequests2> {
  private final AppComponent appComponent;

  final WithdrawHistoryComponent component;

  final WithdrawHistoryComponent.WithdrawHistoryComponentBuilder builder;

  WithdrawHistoryApiServiceFactory(
      WithdrawHistoryComponent component,
      WithdrawHistoryComponent.WithdrawHistoryComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Read once; build() has rejected a missing AppComponent before this factory exists.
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
