/*
 * Gives VendorSettingComponent the LoginManager returned by AppComponent.provideUserSession, using
 * the AppComponent reference the builder holds at construction.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class VendorSettingAccountFactory implements Factory<LoginManager> {
  private final AppComponent appComponent;

  final VendorSettingComponent component;

  final VendorSettingComponent.VendorSettingComponentBuilder builder;

  VendorSettingAccountFactory(
      VendorSettingComponent component,
      VendorSettingComponent.VendorSettingComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Asks AppComponent on every call and keeps nothing; a null session object throws
   * NullPointerException with the message below.
   */
  @Override
  public LoginManager get() {
    return Preconditions.checkNotNull(
        appComponent.provideUserSession(), "Cannot return null from a non-@Nullable component method");
  }
}
