/*
 * Turns the AppComponent's provideUserSession() into the LoginManager the settings component
 * needs. It is not cached, so both the update callback factory and the activity injector receive
 * whatever the AppComponent returns at the moment they call get().
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;

class SettingsLoginManagerProvider implements dagger.internal.Factory<LoginManager> {
  final SettingsComponentImpl component;

  final SettingsComponentImpl.SettingsComponentBuilder builder;

  private final AppComponent appComponent;

  SettingsLoginManagerProvider(SettingsComponentImpl component, SettingsComponentImpl.SettingsComponentBuilder builder) {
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
