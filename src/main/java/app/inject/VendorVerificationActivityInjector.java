/*
 * Declares an ApplicationScope component that injects VendorVerificationActivity from
 * AccountBindModule and the bindings AppComponent exposes to it.
 */
package app.inject;

import app.di.AccountBindModule;
import com.hk.seldeno.vendor.ui.activity.VendorVerificationActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {AccountBindModule.class},dependencies = {AppComponent.class})
public interface VendorVerificationActivityInjector {
    void inject(VendorVerificationActivity fragment);
}
