/*
 * Dagger component exposing a single ActivityHelper built from ActivityModule6 through
 * ActivityModule6HelperFactory. The Builder requires the module before build, and initialize wraps
 * the factory in DoubleCheck, so getUtils returns the same ActivityHelper for the lifetime of this
 * component.
 */
package app.inject;

import app.di.ActivityModule6;
import app.di.ActivityModule6HelperFactory;

import com.hk.seldeno.utils.ActivityHelper;

import javax.inject.Provider;

public final class UtilsComponent2 implements UtilsComponent {

	private Provider<ActivityHelper> utilsProvider;

	private UtilsComponent2(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {
		this.utilsProvider = dagger.internal.DoubleCheck.provider(ActivityModule6HelperFactory
				.create(builder.utilsModule));
	}

	@Override
	public ActivityHelper getUtils() {
		return utilsProvider.get();
	}

	public static final class Builder {
		private ActivityModule6 utilsModule;

		private Builder() {
		}

		/**
		 * Throws IllegalStateException naming ActivityModule6 when utilsModule was never set.
		 */
		public UtilsComponent build() {
			if (utilsModule == null) {
				throw new IllegalStateException(ActivityModule6.class
						.getCanonicalName() + " must be set");
			}
			return new UtilsComponent2(this);
		}

		public Builder utilsModule(ActivityModule6 utilsModule) {
			this.utilsModule = dagger.internal.Preconditions.checkNotNull(utilsModule);
			return this;
		}
	}
}
