/*
 * Declares an ApplicationScope component that injects MallOrderListFragment from EventModule2 and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.EventModule2;
import com.hk.seldeno.ui.fragment.MallOrderListFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {EventModule2.class},dependencies = {AppComponent.class})
public interface MallOrderListFragmentInjector {
    void inject(MallOrderListFragment fragment);
}
