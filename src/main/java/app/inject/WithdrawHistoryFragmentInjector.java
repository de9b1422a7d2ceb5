/*
 * Declares an ApplicationScope component that injects WithdrawHistoryFragment from
 * WithdrawListModule and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.WithdrawListModule;
import com.hk.seldeno.ui.fragment.WithdrawHistoryFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {WithdrawListModule.class},dependencies = {AppComponent.class})
public interface WithdrawHistoryFragmentInjector {
    void inject(WithdrawHistoryFragment fragment);
}
