/*
 * Declares an ApplicationScope component that injects IncomeListFragment from IncomeModule and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.IncomeModule;
import com.hk.seldeno.ui.fragment.IncomeListFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {IncomeModule.class},dependencies = {AppComponent.class})
public interface IncomeListFragmentInjector {
    void inject(IncomeListFragment fragment);
}
