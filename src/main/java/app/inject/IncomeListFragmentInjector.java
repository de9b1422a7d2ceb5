package app.inject;

import app.di.IncomeListModule;
import com.hk.seldeno.ui.fragment.IncomeListFragment;
import di.scopes.ApplicationScope;
import go.Component;

@ApplicationScope
@Component(modules = {IncomeListModule.class},dependencies = {AppComponent.class})
public interface IncomeListFragmentInjector {
    void inject(IncomeListFragment fragment);
}
