/*
 * Declares an ApplicationScope component that injects InviterFragment from TrackerModule and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.TrackerModule;
import com.hk.seldeno.ui.fragment.InviterFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {TrackerModule.class},dependencies = {AppComponent.class})
public interface InviterFragmentInjector {
    void inject(InviterFragment fragment);
}
