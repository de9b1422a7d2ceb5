/*
 * Supplies the LoginManager to MyInfoActivityComponent by asking the builder's AppComponent for
 * the user session on each get(), caching nothing.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;

class LoginSessionProvider3 implements dagger.internal.Factory {
  final MyInfoActivityComponent component;

  final MyInfoActivityComponent.Builder appComponentComponentBuilder;

  private final AppComponent appComponent;

  LoginSessionProvider3(MyInfoActivityComponent component, MyInfoActivityComponent.Builder appComponentComponentBuilder) {
    this.component = component;
    this.appComponentComponentBuilder = appComponentComponentBuilder;
    // Taken once at construction, so the builder needs its appComponent set before this provider
    // is made.
    this.appComponent = appComponentComponentBuilder.appComponent;
  }

  @Override
  public Object get() {
    return provideLoginSession();
  }

  public LoginManager provideLoginSession() {
  // A null from the AppComponent becomes a NullPointerException carrying this message rather than
  // an injected null.
  return dagger.internal.Preconditions.checkNotNull(
      appComponent.provideUserSession(),
      "Cannot return null from a non-@Nullable component method");
}

}
