/*
 * Dagger Factory for MallStoreMjsCallback that gathers an ApiRequests2, a CartBadge and an
 * EventBus from three providers and passes them to PaymentModule.providePaymentService on each
 * get().
 */
package app.di;

import api.ApiRequests2;
import app.api2.MallStoreMjsCallback;
import app.promotion.CartBadge;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PaymentServiceFactory implements dagger.internal.Factory<MallStoreMjsCallback> {
	private final PaymentModule module;
	private final Provider<ApiRequests2> provider;
	private final Provider<CartBadge> qrProvider;
	private final Provider<EventBus> busProvider;

	public PaymentServiceFactory(PaymentModule module,
			Provider<ApiRequests2> provider, Provider<CartBadge> qrProvider,
			Provider<EventBus> busProvider) {
		// These asserts run only with assertions enabled; otherwise a null provider is stored and
		// fails when get() dereferences it.
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
		assert qrProvider != null;
		this.qrProvider = qrProvider;
		assert busProvider != null;
		this.busProvider = busProvider;
	}

	@Override
	public MallStoreMjsCallback get() {
		// Providers are called in argument order, ApiRequests2 then CartBadge then EventBus, and a
		// new CartApi results from each call; a null service throws NullPointerException.
		return dagger.internal.Preconditions
				.checkNotNull(
						module.providePaymentService(provider.get(),
								qrProvider.get(), busProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<MallStoreMjsCallback> create(PaymentModule module,
			Provider<ApiRequests2> provider, Provider<CartBadge> qrProvider,
			Provider<EventBus> busProvider) {
		return new PaymentServiceFactory(module, provider, qrProvider,
				busProvider);
	}
}
