/*
 * Dagger Factory pairing a ConfigView provider with a ViewConfigApi provider to produce a
 * ViewConfigContract; nothing is memoized here, so any single-instance behaviour has to come from
 * a wrapping provider.
 */
package app.di;

import app.api2.ViewConfigApi;
import app.events.ViewConfigContract;
import app.mvp.view.ConfigView;

import javax.inject.Provider;

/**
 * Builds a ViewConfigContract through DataModule.createRepository, using a fresh get() from both
 * providers on each call.
 */
public final class PaymentProvidesFactory implements dagger.internal.Factory<ViewConfigContract> {
	private final DataModule module;
	private final Provider<ConfigView> firstProvider;
	private final Provider<ViewConfigApi> secondProvider;

	public PaymentProvidesFactory(DataModule module,
			Provider<ConfigView> firstProvider,
			Provider<ViewConfigApi> secondProvider) {
		// With assertions disabled, a null module or provider is kept and the failure appears only
		// when get() runs.
		assert module != null;
		this.module = module;
		assert firstProvider != null;
		this.firstProvider = firstProvider;
		assert secondProvider != null;
		this.secondProvider = secondProvider;
	}

	@Override
	public ViewConfigContract get() {
		// firstProvider is read before secondProvider, since arguments evaluate left to right; a
		// null from createRepository raises NullPointerException carrying this message.
		return dagger.internal.Preconditions
				.checkNotNull(
						module.createRepository(firstProvider.get(),
								secondProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<ViewConfigContract> create(DataModule module,
			Provider<ConfigView> firstProvider,
			Provider<ViewConfigApi> secondProvider) {
		return new PaymentProvidesFactory(module, firstProvider,
				secondProvider);
	}
}
