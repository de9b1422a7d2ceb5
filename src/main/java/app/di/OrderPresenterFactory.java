/*
 * Dagger Factory that passes the BulletinView and CouponApplyCallback from its providers to
 * OrderModule.provideOrderPresenter, which constructs a new CouponApplyGoodsPresenter on each
 * call.
 */
package app.di;

import app.api2.CouponApplyCallback;
import app.shop.CouponApplyGoodsPresenter;
import app.mvp.view.BulletinView;

import javax.inject.Provider;

/**
 * Builds a CouponApplyGoodsPresenter, resolving the cache and service providers again on each get().
 */
public final class OrderPresenterFactory implements dagger.internal.Factory<CouponApplyGoodsPresenter> {
    private final OrderModule module;
    private final Provider<BulletinView> cacheProvider;
    private final Provider<CouponApplyCallback> serviceProvider;

    public OrderPresenterFactory(OrderModule module, Provider<BulletinView> cacheProvider, Provider<CouponApplyCallback> serviceProvider) {
        // These asserts take effect only with assertions enabled; otherwise a null reaches get()
        // and throws NullPointerException there.
        assert module != null;
        this.module = module;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public CouponApplyGoodsPresenter get() {
        // The cache is fetched before the service because arguments evaluate left to right; a null
        // presenter ends in NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideOrderPresenter(cacheProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<CouponApplyGoodsPresenter> create(OrderModule module, Provider<BulletinView> cacheProvider, Provider<CouponApplyCallback> serviceProvider) {
        return new OrderPresenterFactory(module, cacheProvider, serviceProvider);
    }
}
