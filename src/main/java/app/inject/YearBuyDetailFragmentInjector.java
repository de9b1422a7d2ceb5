/*
 * Declares an ApplicationScope component that injects YearBuyDetailFragment from MallTopicModule
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.MallTopicModule;
import com.hk.seldeno.ui.fragment.YearBuyDetailFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {MallTopicModule.class},dependencies = {AppComponent.class})
public interface YearBuyDetailFragmentInjector {
    void inject(YearBuyDetailFragment fragment);
}
