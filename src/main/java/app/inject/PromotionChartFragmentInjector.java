/*
 * Declares an ApplicationScope component that injects PromotionChartFragment from CacheModule3 and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.CacheModule3;
import com.hk.seldeno.ui.fragment.PromotionChartFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {CacheModule3.class},dependencies = {AppComponent.class})
public interface PromotionChartFragmentInjector {
    void inject(PromotionChartFragment fragment);
}
