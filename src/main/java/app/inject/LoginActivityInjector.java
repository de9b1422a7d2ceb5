/*
 * Declares an ApplicationScope component that injects LoginActivity from AccountModule2 and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.AccountModule2;
import com.hk.seldeno.ui.activity.LoginActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {AccountModule2.class},dependencies = {AppComponent.class})
public interface LoginActivityInjector {
    void inject(LoginActivity fragment);
}
