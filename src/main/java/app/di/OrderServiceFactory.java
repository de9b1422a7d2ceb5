/*
 * Dagger Factory for CouponApplyCallback that hands the ApiRequests2 from its provider to
 * OrderModule.provideOrderService on every get().
 */
package app.di;

import api.ApiRequests2;
import app.api2.CouponApplyCallback;

import javax.inject.Provider;

public final class OrderServiceFactory implements dagger.internal.Factory<CouponApplyCallback> {
	private final OrderModule module;
	private final Provider<ApiRequests2> provider;

	public OrderServiceFactory(OrderModule module,
			Provider<ApiRequests2> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	@Override
	public CouponApplyCallback get() {
		// The module creates a new CouponGoodsApi per call, so repeated get() calls yield distinct
		// services unless wrapped; a null result throws NullPointerException.
		return dagger.internal.Preconditions.checkNotNull(
				module.provideOrderService(provider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<CouponApplyCallback> create(OrderModule module,
			Provider<ApiRequests2> provider) {
		return new OrderServiceFactory(module, provider);
	}
}
