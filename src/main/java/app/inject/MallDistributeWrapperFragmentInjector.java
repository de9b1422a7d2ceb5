/*
 * Declares an ApplicationScope component that injects MallDistributeWrapperFragment and
 * DistributeGoodsFragment from ContextModule and AppComponent, so both share one scoped graph per
 * component instance.
 */
package app.inject;

import app.di.ContextModule;
import com.hk.seldeno.ui.fragment.DistributeGoodsFragment;
import com.hk.seldeno.ui.fragment.MallDistributeWrapperFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ContextModule.class},dependencies = {AppComponent.class})
public interface MallDistributeWrapperFragmentInjector {
    void inject(MallDistributeWrapperFragment fragment);
    void inject(DistributeGoodsFragment fragment);
}
