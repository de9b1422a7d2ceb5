/*
 * Declares an ApplicationScope component that injects ModifyPasswordActivity from SessionModule2
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.SessionModule2;
import com.hk.seldeno.ui.activity.ModifyPasswordActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {SessionModule2.class},dependencies = {AppComponent.class})
public interface ModifyPasswordActivityInjector {
    void inject(ModifyPasswordActivity activity);
}
