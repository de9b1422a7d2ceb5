/*
 * Declares an ApplicationScope component that injects YearBuyFragment from YearBuyModule and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.YearBuyModule;
import com.hk.seldeno.ui.fragment.YearBuyFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {YearBuyModule.class},dependencies = {AppComponent.class})
public interface YearBuyFragmentInjector {
    void inject(YearBuyFragment fragment);
}
