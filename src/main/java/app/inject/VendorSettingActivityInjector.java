/*
 * Declares an ApplicationScope component that injects VendorSettingActivity from
 * VendorSettingModule and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.VendorSettingModule;
import com.hk.seldeno.vendor.ui.activity.VendorSettingActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {VendorSettingModule.class},dependencies = {AppComponent.class})
public interface VendorSettingActivityInjector {
    void inject(VendorSettingActivity fragment);
}
