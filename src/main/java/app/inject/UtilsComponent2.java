package app.inject;

import app.di.ActivityModule6;
import app.di.UtilsFactory;

import com.hk.seldeno.utils.Utils;

import javax.inject.Provider;

/**
 * Component that only exposes Utils, built from an ActivityModule6.
 */
public final class UtilsComponent2 implements UtilsComponent {

	private Provider<Utils> utilsProvider;

	private UtilsComponent2(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {
		this.utilsProvider = gp.d_2.a(UtilsFactory
				.create(builder.utilsModule));
	}

	@Override
	public Utils getUtils() {
		// Returns whatever the wrapped provider gives, so repeat calls follow that provider.
		return utilsProvider.get();
	}

	public static final class Builder {
		private ActivityModule6 utilsModule;

		private Builder() {
		}

		/**
		 * Throws IllegalStateException if utilsModule was never set.
		 */
		public UtilsComponent build() {
			if (utilsModule == null) {
				throw new IllegalStateException(ActivityModule6.class
						.getCanonicalName() + " must be set");
			}
			return new UtilsComponent2(this);
		}

		public Builder utilsModule(ActivityModule6 utilsModule) {
			this.utilsModule = gp.k_2.a(utilsModule);
			return this;
		}
	}
}
