/*
 * Declares an ApplicationScope component that injects PromotionListFragment from StorageModule4
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.StorageModule4;
import com.hk.seldeno.ui.fragment.PromotionListFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {StorageModule4.class},dependencies = {AppComponent.class})
public interface PromotionListFragmentInjector {
    void inject(PromotionListFragment fragment);
}
