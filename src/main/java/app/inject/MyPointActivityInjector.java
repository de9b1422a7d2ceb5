/*
 * Declares an ApplicationScope component that injects MyPointActivity from SettingsModule2 and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.SettingsModule2;
import com.hk.seldeno.ui.activity.MyPointActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {SettingsModule2.class},dependencies = {AppComponent.class})
public interface MyPointActivityInjector {
    void inject(MyPointActivity activity);
}
