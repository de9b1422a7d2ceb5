package app.inject;

import app.di.OrderModule;
import com.hk.seldeno.ui.fragment.CouponApplyGoodsFragment;
import com.hk.seldeno.ui.fragment.CouponUsableGoodsFragment;
import dagger.Component;
import di.scopes.ApplicationScope;

/**
 * Needs an AppComponent as a dependency and an OrderModule to provide bindings for
 * CouponUsableGoodsFragment and CouponApplyGoodsFragment.
 */
@ApplicationScope
@Component(modules = OrderModule.class, dependencies = AppComponent.class)
public interface CouponUsableGoodsFragmentInjector {
    /**
     * Fills the fragment's injected members from this component.
     */
    void inject(CouponUsableGoodsFragment fragment);

    void inject(CouponApplyGoodsFragment fragment);
}
