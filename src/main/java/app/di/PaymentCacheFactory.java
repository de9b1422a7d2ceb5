/*
 * Dagger Factory for CartView that calls PaymentModule.providePaymentCache on every get(),
 * returning the view held by that module and throwing NullPointerException when it is null.
 */
package app.di;

import app.mvp.view.CartView;

public final class PaymentCacheFactory implements dagger.internal.Factory<CartView> {
	private final PaymentModule module;

	public PaymentCacheFactory(PaymentModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public CartView get() {
		return dagger.internal.Preconditions.checkNotNull(module.providePaymentCache(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<CartView> create(PaymentModule module) {
		return new PaymentCacheFactory(module);
	}
}
