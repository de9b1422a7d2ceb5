/*
 * Declares an ApplicationScope component that injects MallOrderConfirmActivity from EventModule
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.EventModule;
import com.hk.seldeno.ui.activity.MallOrderConfirmActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {EventModule.class},dependencies = {AppComponent.class})
public interface MallOrderConfirmActivityInjector {
    void inject(MallOrderConfirmActivity activity);
}
