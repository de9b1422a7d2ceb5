/*
 * Declares an ApplicationScope component that injects ShopDetailsActivity from EventChainModule
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.EventChainModule;
import com.hk.seldeno.ui.activity.ShopDetailsActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {EventChainModule.class},dependencies = {AppComponent.class})
public interface ShopDetailsActivityInjector {
    void inject(ShopDetailsActivity fragment);
}
