/*
 * Declares an ApplicationScope component that injects MallHomeFragment from ActivityModule and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.ActivityModule;
import com.hk.seldeno.ui.fragment.MallHomeFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ActivityModule.class},dependencies = {AppComponent.class})
public interface MallHomeFragmentInjector {
    void inject(MallHomeFragment fragment);
}
