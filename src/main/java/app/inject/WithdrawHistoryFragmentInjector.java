package app.inject;

import app.di.WithdrawHistoryModule;
import com.hk.seldeno.ui.fragment.WithdrawHistoryFragment;
import di.scopes.ApplicationScope;
import go.Component;

@ApplicationScope
@Component(modules = {WithdrawHistoryModule.class},dependencies = {AppComponent.class})
public interface WithdrawHistoryFragmentInjector {
    void inject(WithdrawHistoryFragment fragment);
}
