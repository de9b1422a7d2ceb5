package app.di;

import app.mvp.view.ConfigView;

/**
 * Returns DataModule.getConfig() on each get(), without storing it.
 */
public final class CacheProvidesFactory implements gp.e_2<ConfigView> {
	private final DataModule module;

	public CacheProvidesFactory(DataModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public ConfigView get() {
		return gp.k_2.a(module.getConfig(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static gp.e_2<ConfigView> create(DataModule module) {
		return new CacheProvidesFactory(module);
	}
}
