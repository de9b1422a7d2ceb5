package app.di;

import api.ApiRequests2;
import app.api2.CouponApplyCallback;

import javax.inject.Provider;

/**
 * Calls provideOrderService with a fresh ApiRequests2 on each get().
 */
public final class OrderServiceFactory implements gp.e_2<CouponApplyCallback> {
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
		return gp.k_2.a(
				module.provideOrderService(provider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static gp.e_2<CouponApplyCallback> create(OrderModule module,
			Provider<ApiRequests2> provider) {
		return new OrderServiceFactory(module, provider);
	}
}
