/*
 * Supplies the LoginManager for AccountManageActivityComponent by calling AppComponent's
 * provideUserSession() on every get(); this factory caches nothing itself.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class LoginManagerFactory implements Factory<LoginManager> {
  private final AppComponent dependencies;
  final AccountManageActivityComponent owner;
  final AccountManageActivityComponent.Builder builder;

  LoginManagerFactory(AccountManageActivityComponent owner, AccountManageActivityComponent.Builder builder) {
    this.owner = owner;
    this.builder = builder;
    // The AppComponent is read from the builder here, so the builder must already hold it.
    this.dependencies = builder.dependencies;
  }

  @Override
  public LoginManager get() {
    return provideLoginManager();
  }

  public LoginManager provideLoginManager() {
    // A null from AppComponent throws NullPointerException with this message.
    return Preconditions.checkNotNull(dependencies.provideUserSession(), "Cannot return null from a non-@Nullable component method");
  }
}
