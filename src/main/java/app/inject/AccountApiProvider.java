/*
 * Supplies the account component's ApiRequests2 by calling AppComponent.provideService() on every
 * get(), with no caching here; a null result throws NullPointerException with the message below.
 */
package app.inject;

import api.ApiRequests2;

class AccountApiProvider implements dagger.internal.Factory<ApiRequests2> {
  final AccountComponentImpl component;

  final AccountComponentImpl.AccountComponentBuilder builder;

  private final AppComponent appComponent;

  AccountApiProvider(AccountComponentImpl component, AccountComponentImpl.AccountComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Captured once, so a later setAppComponent on the builder does not reach this provider.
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
