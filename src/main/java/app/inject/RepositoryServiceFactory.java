/*
 * Supplies the ApiRequests2 service for AccountManageActivityComponent by asking AppComponent on
 * every get(); this factory caches nothing itself.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class RepositoryServiceFactory implements Factory<ApiRequests2> {
  private final AppComponent dependencies;
  final AccountManageActivityComponent owner;
  final AccountManageActivityComponent.Builder builder;

  RepositoryServiceFactory(AccountManageActivityComponent owner, AccountManageActivityComponent.Builder builder) {
    this.owner = owner;
    this.builder = builder;
    // The AppComponent is read from the builder here, so the builder must already hold it.
    this.dependencies = builder.dependencies;
  }

  @Override
  public ApiRequests2 get() {
    return provideService();
  }

  public ApiRequests2 provideService() {
    // A null from AppComponent throws NullPointerException with this message.
    return Preconditions.checkNotNull(dependencies.provideService(), "Cannot return null from a non-@Nullable component method");
  }
}
