/*
 * Declares an ApplicationScope component that injects ShopListFragment from MediaModule and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.MediaModule;
import com.hk.seldeno.ui.fragment.ShopListFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {MediaModule.class},dependencies = {AppComponent.class})
public interface ShopListFragmentInjector {
    void inject(ShopListFragment fragment);
}
