/*
 * Declares an ApplicationScope component that injects FlowChargeMainFragment from RegistryModule
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.RegistryModule;
import com.hk.seldeno.ui.fragment.FlowChargeMainFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {RegistryModule.class},dependencies = {AppComponent.class})
public interface FlowChargeMainFragmentInjector {
    void inject(FlowChargeMainFragment fragment);
}
