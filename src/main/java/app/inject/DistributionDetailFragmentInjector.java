/*
 * Declares an ApplicationScope component that injects DistributionDetailFragment from ImageModule
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ImageModule;
import com.hk.seldeno.ui.fragment.DistributionDetailFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ImageModule.class},dependencies = {AppComponent.class})
public interface DistributionDetailFragmentInjector {
    void inject(DistributionDetailFragment fragment);
}
