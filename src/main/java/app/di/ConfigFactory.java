/*
 * Dagger factory that returns the CartGoodsView held by ConfigModule2. provide() asks the module
 * on each call, so it yields the object the module was built with, and throws NullPointerException
 * if that view is null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.view.CartGoodsView;

public final class ConfigFactory implements Factory<CartGoodsView> {
    private final ConfigModule2 module;

    @Override
    public CartGoodsView get() {
        return provide();
    }

    public ConfigFactory(ConfigModule2 module) {
        assert module != null;
        this.module = module;
    }

    public CartGoodsView provide() {
        return Preconditions.checkNotNull(module.provideConfig(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CartGoodsView> create(ConfigModule2 module) {
        return new ConfigFactory(module);
    }
}
