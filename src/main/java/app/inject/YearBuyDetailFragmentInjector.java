package app.inject;

import app.di.YearBuyDetailModule;
import com.hk.seldeno.ui.fragment.YearBuyDetailFragment;
import di.scopes.ApplicationScope;
import go.Component;

@ApplicationScope
@Component(modules = {YearBuyDetailModule.class},dependencies = {AppComponent.class})
public interface YearBuyDetailFragmentInjector {
    void inject(YearBuyDetailFragment fragment);
}
