/*
 * Declares an ApplicationScope component that injects MallPayFragment from ActivityModule2 and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.ActivityModule2;
import com.hk.seldeno.ui.fragment.MallPayFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ActivityModule2.class},dependencies = {AppComponent.class})
public interface MallPayFragmentInjector {
    void inject(MallPayFragment fragment);
}
