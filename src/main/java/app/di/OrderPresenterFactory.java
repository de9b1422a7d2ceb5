package app.di;

import app.api2.CouponApplyCallback;
import app.events.CouponApplyPresenter;
import app.mvp.view.BulletinView;

import javax.inject.Provider;

/**
 * Builds a CouponApplyPresenter, resolving the cache and service providers again on each get().
 */
public final class OrderPresenterFactory implements gp.e_2<CouponApplyPresenter> {
    private final OrderModule module;
    private final Provider<BulletinView> cacheProvider;
    private final Provider<CouponApplyCallback> serviceProvider;

    public OrderPresenterFactory(OrderModule module, Provider<BulletinView> cacheProvider, Provider<CouponApplyCallback> serviceProvider) {
        assert module != null;
        this.module = module;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public CouponApplyPresenter get() {
        // The cache is resolved before the service, in Java's left-to-right argument order.
        return gp.k_2.a(module.provideOrderPresenter(cacheProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static gp.e_2<CouponApplyPresenter> create(OrderModule module, Provider<BulletinView> cacheProvider, Provider<CouponApplyCallback> serviceProvider) {
        return new OrderPresenterFactory(module, cacheProvider, serviceProvider);
    }
}
