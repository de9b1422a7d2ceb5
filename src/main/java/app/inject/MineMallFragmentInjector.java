/*
 * Declares an ApplicationScope component that injects MineMallFragment from ServiceModule2 and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.ServiceModule2;
import com.hk.seldeno.ui.fragment.MineMallFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ServiceModule2.class},dependencies = {AppComponent.class})
public interface MineMallFragmentInjector {
    void inject(MineMallFragment fragment);
}
