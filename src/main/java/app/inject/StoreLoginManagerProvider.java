/*
 * Supplies the store fragment's LoginManager from AppComponent.provideUserSession(). Nothing is
 * cached, so each get() returns what the AppComponent gives at that moment, and a null result
 * throws NullPointerException with the message below.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;

class StoreLoginManagerProvider implements dagger.internal.Factory<LoginManager> {
  final StoreComponentImpl component;

  final StoreComponentImpl.StoreComponentBuilder builder;

  private final AppComponent appComponent;

  StoreLoginManagerProvider(StoreComponentImpl component, StoreComponentImpl.StoreComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  @Override
  public LoginManager get() {
    return provideLoginManager();
  }

  public LoginManager provideLoginManager() {
    return dagger.internal.Preconditions.checkNotNull(appComponent.provideUserSession(), "Cannot return null from a non-@Nullable component method");
  }
}
