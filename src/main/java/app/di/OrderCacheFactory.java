package app.di;

import app.mvp.view.BulletinView;

/**
 * Returns the BulletinView passed to the OrderModule constructor.
 */
public final class OrderCacheFactory implements gp.e_2<BulletinView> {
	private final OrderModule module;

	public OrderCacheFactory(OrderModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public BulletinView get() {
		return gp.k_2.a(module.provideOrderCache(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static gp.e_2<BulletinView> create(OrderModule module) {
		return new OrderCacheFactory(module);
	}
}
