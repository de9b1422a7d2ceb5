/*
 * Declares an ApplicationScope component that injects VendorChoiceShopActivity from ReportModule2
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ReportModule2;
import com.hk.seldeno.vendor.ui.activity.VendorChoiceShopActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ReportModule2.class},dependencies = {AppComponent.class})
public interface VendorChoiceShopActivityInjector {
    void inject(VendorChoiceShopActivity fragment);
}
