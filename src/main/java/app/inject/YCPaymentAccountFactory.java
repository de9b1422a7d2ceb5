/*
 * Gives YCPaymentComponent the LoginManager returned by AppComponent.provideUserSession, using the
 * AppComponent reference the builder holds at construction.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class YCPaymentAccountFactory implements Factory<LoginManager> {
  private final AppComponent appComponent;

  final YCPaymentComponent component;

  final YCPaymentComponent.YCPaymentComponentBuilder builder;

  YCPaymentAccountFactory(
      YCPaymentComponent component, YCPaymentComponent.YCPaymentComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Asks AppComponent on every call and caches nothing; a null result throws NullPointerException
   * before IdentityCallbackFactory uses it.
   */
  @Override
  public LoginManager get() {
    return Preconditions.checkNotNull(
        appComponent.provideUserSession(), "Cannot return null from a non-@Nullable component method");
  }
}
