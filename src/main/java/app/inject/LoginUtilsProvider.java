/*
 * Backs LoginComponent's HuanXinManager binding for the LocationCallback factory. The AppComponent
 * is captured from the builder when this adapter is constructed.
 */
package app.inject;

import com.hk.seldeno.utils.HuanXinManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Hands the AppComponent's HuanXinManager to this component's bindings.
class LoginUtilsProvider implements Factory<HuanXinManager> {
  final LoginComponent component;
  final LoginComponent.Builder builder;
  private final AppComponent appComponent;

  LoginUtilsProvider(
      LoginComponent component, LoginComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Delegates to provideUtils() each time, and null throws NullPointerException with the message
   * below.
   */
  @Override
  public HuanXinManager get() {
    return Preconditions.checkNotNull(
        appComponent.provideUtils(),
        "Cannot return null from a non-@Nullable component method");
  }
}
