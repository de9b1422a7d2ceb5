/*
 * Declares an ApplicationScope component that injects RefundListFragment from RepositoryModule2
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.RepositoryModule2;
import com.hk.seldeno.ui.fragment.RefundListFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {RepositoryModule2.class},dependencies = {AppComponent.class})
public interface RefundListFragmentInjector {
    void inject(RefundListFragment fragment);
}
