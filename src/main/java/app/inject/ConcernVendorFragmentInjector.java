/*
 * Declares a SessionScope component that injects ConcernVendorFragment from SinkModule and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.SinkModule;
import com.hk.seldeno.ui.fragment.ConcernVendorFragment;
import di.scopes.SessionScope;
import dagger.Component;

@SessionScope
@Component(modules = {SinkModule.class},dependencies = {AppComponent.class})
public interface ConcernVendorFragmentInjector {
    void inject(ConcernVendorFragment fragment);
}
