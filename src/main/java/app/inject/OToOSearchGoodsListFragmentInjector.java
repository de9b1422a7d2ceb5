/*
 * Declares a SessionScope component that injects OToOSearchGoodsListFragment from ServiceModule4
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ServiceModule4;
import com.hk.seldeno.ui.fragment.OToOSearchGoodsListFragment;
import di.scopes.SessionScope;
import dagger.Component;

@SessionScope
@Component(modules = {ServiceModule4.class},dependencies = {AppComponent.class})
public interface OToOSearchGoodsListFragmentInjector {
    void inject(OToOSearchGoodsListFragment fragment);
}
