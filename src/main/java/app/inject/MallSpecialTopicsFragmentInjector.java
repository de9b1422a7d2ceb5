/*
 * Declares an ApplicationScope component over CacheModule2 and AppComponent that injects both
 * topics fragments and also hands out a CartBadge directly.
 */
package app.inject;

import app.di.CacheModule2;
import app.promotion.CartBadge;
import com.hk.seldeno.ui.fragment.MallRecommendTopicsFragment;
import com.hk.seldeno.ui.fragment.MallSpecialTopicsFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {CacheModule2.class},dependencies = {AppComponent.class})
public interface MallSpecialTopicsFragmentInjector {
    // Lets callers fetch the CartBadge from this component's graph without going through
    // injection.
    CartBadge getPreferences();
    void inject(MallSpecialTopicsFragment fragment);
    // Populates the recommend fragment, which adds recommendPresenter to the inherited members.
    void inject(MallRecommendTopicsFragment fragment);
}
