/*
 * Backs LoginComponent's LoginManager binding, which both the LocationCallback factory and the
 * presenter factory use. The AppComponent is captured from the builder at construction.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Hands the AppComponent's LoginManager to this component's bindings.
class LoginAccountProvider implements Factory<LoginManager> {
  final LoginComponent component;
  final LoginComponent.Builder builder;
  private final AppComponent appComponent;

  LoginAccountProvider(
      LoginComponent component, LoginComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Delegates to provideUserSession() on each call, and null throws NullPointerException with the
   * message below.
   */
  @Override
  public LoginManager get() {
    return Preconditions.checkNotNull(
        appComponent.provideUserSession(),
        "Cannot return null from a non-@Nullable component method");
  }
}
