/*
 * Declares an ApplicationScope component that injects CreditDetailFragment from ClientModule and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ClientModule;
import com.hk.seldeno.ui.fragment.CreditDetailFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ClientModule.class},dependencies = {AppComponent.class})
public interface CreditDetailFragmentInjector {
    void inject(CreditDetailFragment fragment);
}
