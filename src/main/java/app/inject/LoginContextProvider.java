/*
 * Backs LoginComponent's Context binding, which feeds both the AreaTagHolder and IWXAPI factories.
 * The AppComponent comes from the builder at construction.
 */
package app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Hands the AppComponent's Context to this component's bindings.
class LoginContextProvider implements Factory<Context> {
  final LoginComponent component;
  final LoginComponent.Builder builder;
  private final AppComponent appComponent;

  LoginContextProvider(
      LoginComponent component, LoginComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Calls provideContext() on each get(), and null throws NullPointerException with the message
   * below.
   */
  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        appComponent.provideContext(),
        "Cannot return null from a non-@Nullable component method");
  }
}
