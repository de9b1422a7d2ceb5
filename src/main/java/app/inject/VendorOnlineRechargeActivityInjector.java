/*
 * Declares an ApplicationScope component that injects VendorOnlineRechargeActivity from ListModule
 * and the bindings AppComponent exposes to it.
 */
package app.inject;

import app.di.ListModule;
import com.hk.seldeno.vendor.ui.activity.VendorOnlineRechargeActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ListModule.class},dependencies = {AppComponent.class})
public interface VendorOnlineRechargeActivityInjector {
    void inject(VendorOnlineRechargeActivity activity);
}
