/*
 * Declares a SessionScope component that injects NearbyFragment from HandlerModule plus
 * AppComponent's bindings.
 */
package app.inject;

import app.di.HandlerModule;
import com.hk.seldeno.ui.fragment.NearbyFragment;
import di.scopes.SessionScope;
import dagger.Component;

@SessionScope
@Component(modules = {HandlerModule.class},dependencies = {AppComponent.class})
public interface NearbyFragmentInjector {
    void inject(NearbyFragment fragment);
}
