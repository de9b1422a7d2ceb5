/*
 * Declares a SessionScope component that injects MallSearchShopResultFragment from ReceiverModule
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ReceiverModule;
import com.hk.seldeno.ui.fragment.MallSearchShopResultFragment;
import di.scopes.SessionScope;
import dagger.Component;

@SessionScope
@Component(modules = {ReceiverModule.class},dependencies = {AppComponent.class})
public interface MallSearchShopResultFragmentInjector {
    void inject(MallSearchShopResultFragment fragment);
}
