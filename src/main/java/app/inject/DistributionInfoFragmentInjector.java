/*
 * Declares an ApplicationScope component that injects DistributionInfoFragment from
 * RepositoryModule and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.RepositoryModule;
import com.hk.seldeno.ui.fragment.DistributionInfoFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {RepositoryModule.class},dependencies = {AppComponent.class})
public interface DistributionInfoFragmentInjector {
    void inject(DistributionInfoFragment fragment);
}
