/*
 * Dagger Factory for ReloadView that calls CouponModule.provideCouponCache on every get(), so it
 * returns the view held by that module, and throws NullPointerException when that view is null.
 */
package app.di;

import app.mvp.view.ReloadView;

public final class CouponCacheFactory implements dagger.internal.Factory<ReloadView> {
	private final CouponModule module;

	public CouponCacheFactory(CouponModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public ReloadView get() {
		return dagger.internal.Preconditions.checkNotNull(module.provideCouponCache(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<ReloadView> create(CouponModule module) {
		return new CouponCacheFactory(module);
	}
}
