/*
 * Application-scoped component that combines AppComponent's bindings with OptionsModule so it can
 * inject EvaluateListFragment.
 */
package app.inject;

import app.di.OptionsModule;
import com.hk.seldeno.ui.fragment.EvaluateListFragment;
import dagger.Component;
import di.scopes.ApplicationScope;

@ApplicationScope
@Component(modules = OptionsModule.class, dependencies = AppComponent.class)
public interface EvaluateListFragmentInjector {
    void inject(EvaluateListFragment fragment);
}
