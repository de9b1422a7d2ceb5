/*
 * Supplies the LoginManager to MyCenterFragmentComponent by asking the builder's AppComponent for
 * its user session on every get(), with no caching here.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;

class LoginSessionProvider implements dagger.internal.Factory {
  final MyCenterFragmentComponent component;

  final MyCenterFragmentComponent.Builder appComponentComponentBuilder;

  private final AppComponent appComponent;

  LoginSessionProvider(MyCenterFragmentComponent component, MyCenterFragmentComponent.Builder appComponentComponentBuilder) {
    this.component = component;
    this.appComponentComponentBuilder = appComponentComponentBuilder;
    // Read once at construction, so the builder's appComponent must be set before this provider
    // exists.
    this.appComponent = appComponentComponentBuilder.appComponent;
  }

  @Override
  public Object get() {
    return provideLoginSession();
  }

  public LoginManager provideLoginSession() {
  // A null session from the AppComponent throws a NullPointerException with this message rather
  // than being injected.
  return dagger.internal.Preconditions.checkNotNull(
      appComponent.provideUserSession(),
      "Cannot return null from a non-@Nullable component method");
}

}
