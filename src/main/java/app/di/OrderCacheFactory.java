/*
 * Dagger Factory for BulletinView that calls OrderModule.provideOrderCache on every get(),
 * returning the view held by that module and throwing NullPointerException when it is null.
 */
package app.di;

import app.mvp.view.BulletinView;

public final class OrderCacheFactory implements dagger.internal.Factory<BulletinView> {
	private final OrderModule module;

	public OrderCacheFactory(OrderModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public BulletinView get() {
		return dagger.internal.Preconditions.checkNotNull(module.provideOrderCache(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<BulletinView> create(OrderModule module) {
		return new OrderCacheFactory(module);
	}
}
