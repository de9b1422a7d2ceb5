/*
 * Declares an ApplicationScope component that injects ShippingActivity from ChainModule and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.ChainModule;
import com.hk.seldeno.ui.activity.ShippingActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ChainModule.class},dependencies = {AppComponent.class})
public interface ShippingActivityInjector {
    void inject(ShippingActivity fragment);
}
