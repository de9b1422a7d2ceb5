/*
 * Declares an ApplicationScope component that injects MyCenterFragment from NetworkModule2 and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.NetworkModule2;
import com.hk.seldeno.ui.fragment.MyCenterFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {NetworkModule2.class},dependencies = {AppComponent.class})
public interface MyCenterFragmentInjector {
    void inject(MyCenterFragment fragment);
}
