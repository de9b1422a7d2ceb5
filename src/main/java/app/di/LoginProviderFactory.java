/*
 * Supplies LoginManager by calling AppModule.provideLogin on every get, without caching, and
 * rejects a null result through Preconditions.checkNotNull.
 */
package app.di;

import com.hk.seldeno.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginProviderFactory implements Factory<LoginManager> {
  private final AppModule component;

  @Override
  public LoginManager get() {
    return provideLogin();
  }

  public LoginProviderFactory(AppModule component) {
    assert component != null;
    this.component = component;
  }

  public LoginManager provideLogin() {
    // A null from the module becomes a NullPointerException here instead of being injected into
    // dependent objects.
    return Preconditions.checkNotNull(component.provideLogin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginManager> create(AppModule component) {
    return new LoginProviderFactory(component);
  }
}
