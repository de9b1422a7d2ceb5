/*
 * Dagger Factory that builds the MjsView through PaymentModule.providePaymentPresenter, fetching
 * the CartView and MallStoreMjsCallback from their providers.
 */
package app.di;

import app.api2.MallStoreMjsCallback;
import app.events.MjsView;
import app.mvp.view.CartView;

import javax.inject.Provider;

public final class PaymentPresenterFactory implements dagger.internal.Factory<MjsView> {
	private final PaymentModule module;
	private final Provider<CartView> cacheProvider;
	private final Provider<MallStoreMjsCallback> serviceProvider;

	public PaymentPresenterFactory(PaymentModule module,
			Provider<CartView> cacheProvider,
			Provider<MallStoreMjsCallback> serviceProvider) {
		// These asserts are active only when assertions are enabled; otherwise a null provider is
		// stored and fails inside get().
		assert module != null;
		this.module = module;
		assert cacheProvider != null;
		this.cacheProvider = cacheProvider;
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
	}

	@Override
	public MjsView get() {
		// Both providers are asked again on each call, cache first, and the module returns a new
		// CartPresenter every time; a null result throws NullPointerException.
		return dagger.internal.Preconditions.checkNotNull(
				module.providePaymentPresenter(cacheProvider.get(),
						serviceProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<MjsView> create(PaymentModule module,
			Provider<CartView> cacheProvider,
			Provider<MallStoreMjsCallback> serviceProvider) {
		return new PaymentPresenterFactory(module, cacheProvider,
				serviceProvider);
	}
}
