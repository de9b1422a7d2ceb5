/*
 * Declares an ApplicationScope component that injects VendorMainActivity from SyncModule2 and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.SyncModule2;
import com.hk.seldeno.vendor.ui.activity.VendorMainActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {SyncModule2.class},dependencies = {AppComponent.class})
public interface VendorMainActivityInjector {
    void inject(VendorMainActivity fragment);
}
