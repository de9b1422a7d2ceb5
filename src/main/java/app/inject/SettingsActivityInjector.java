/*
 * Declares an ApplicationScope component that injects SettingsActivity from LoginModule3 and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.LoginModule3;
import com.hk.seldeno.ui.activity.SettingsActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {LoginModule3.class},dependencies = {AppComponent.class})
public interface SettingsActivityInjector {
    void inject(SettingsActivity activity);
}
