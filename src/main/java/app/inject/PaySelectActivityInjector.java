/*
 * Declares an ApplicationScope component that injects PaySelectActivity from ActivityModuleB and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ActivityModuleB;
import com.hk.seldeno.ui.activity.PaySelectActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ActivityModuleB.class},dependencies = {AppComponent.class})
public interface PaySelectActivityInjector {
    void inject(PaySelectActivity fragment);
}
