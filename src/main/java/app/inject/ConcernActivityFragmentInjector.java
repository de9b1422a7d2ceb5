/*
 * Declares a SessionScope component that injects ConcernActivityFragment from StorageModule and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.StorageModule;
import com.hk.seldeno.ui.fragment.ConcernActivityFragment;
import di.scopes.SessionScope;
import dagger.Component;

@SessionScope
@Component(modules = {StorageModule.class},dependencies = {AppComponent.class})
public interface ConcernActivityFragmentInjector {
    void inject(ConcernActivityFragment fragment);
}
