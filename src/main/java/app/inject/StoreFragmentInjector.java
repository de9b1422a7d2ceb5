/*
 * Declares an ApplicationScope component that injects StoreFragment from QueryModule plus
 * AppComponent's bindings.
 */
package app.inject;

import app.di.QueryModule;
import com.hk.seldeno.ui.fragment.StoreFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {QueryModule.class},dependencies = {AppComponent.class})
public interface StoreFragmentInjector {
    void inject(StoreFragment fragment);
}
