/*
 * Declares an ApplicationScope component that injects MallPaySuccessFragment from ScreenModule and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ScreenModule;
import com.hk.seldeno.ui.fragment.MallPaySuccessFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ScreenModule.class},dependencies = {AppComponent.class})
public interface MallPaySuccessFragmentInjector {
    void inject(MallPaySuccessFragment fragment);
}
