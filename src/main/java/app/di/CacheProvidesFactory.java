/*
 * Dagger Factory for ConfigView that delegates to DataModule.getConfig on every get() and turns a
 * null result into a NullPointerException carrying the given message.
 */
package app.di;

import app.mvp.view.ConfigView;

public final class CacheProvidesFactory implements dagger.internal.Factory<ConfigView> {
	private final DataModule module;

	public CacheProvidesFactory(DataModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public ConfigView get() {
		return dagger.internal.Preconditions.checkNotNull(module.getConfig(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<ConfigView> create(DataModule module) {
		return new CacheProvidesFactory(module);
	}
}
