package app.di;

import app.mvp.view.CartView;

/**
 * Returns the CartView passed to the PaymentModule constructor.
 */
public final class PaymentCacheFactory implements gp.e_2<CartView> {
	private final PaymentModule module;

	public PaymentCacheFactory(PaymentModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public CartView get() {
		return gp.k_2.a(module.providePaymentCache(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static gp.e_2<CartView> create(PaymentModule module) {
		return new PaymentCacheFactory(module);
	}
}
