/*
 * Declares an ApplicationScope component that injects ShippingAddressListFragment from SyncModule
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.SyncModule;
import com.hk.seldeno.ui.fragment.ShippingAddressListFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {SyncModule.class},dependencies = {AppComponent.class})
public interface ShippingAddressListFragmentInjector {
    void inject(ShippingAddressListFragment fragment);
}
