package app.inject;

import app.di.VendorVerificationModule;
import com.hk.seldeno.vendor.ui.activity.VendorVerificationActivity;
import di.scopes.ApplicationScope;
import go.Component;

@ApplicationScope
@Component(modules = {VendorVerificationModule.class},dependencies = {AppComponent.class})
public interface VendorVerificationActivityInjector {
    void inject(VendorVerificationActivity fragment);
}
