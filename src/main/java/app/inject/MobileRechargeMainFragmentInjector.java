/*
 * Declares an ApplicationScope component that injects MobileRechargeMainFragment from
 * AccountModule3 and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.AccountModule3;
import com.hk.seldeno.ui.fragment.MobileRechargeMainFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {AccountModule3.class},dependencies = {AppComponent.class})
public interface MobileRechargeMainFragmentInjector {
    void inject(MobileRechargeMainFragment fragment);
}
