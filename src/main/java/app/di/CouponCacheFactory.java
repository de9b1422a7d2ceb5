package app.di;

import app.mvp.view.ReloadView;

/**
 * Returns the ReloadView given to the CouponModule constructor.
 */
public final class CouponCacheFactory implements gp.e_2<ReloadView> {
	private final CouponModule module;

	public CouponCacheFactory(CouponModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public ReloadView get() {
		return gp.k_2.a(module.provideCouponCache(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static gp.e_2<ReloadView> create(CouponModule module) {
		return new CouponCacheFactory(module);
	}
}
