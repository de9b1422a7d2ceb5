/*
 * Dagger factory for CartDao: get() forwards to provide(), which passes the Context from its
 * provider into AdapterModule.provideCartDao. The module builds a new CartDao, and a null result
 * fails with NullPointerException.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import shop.data.CartDao;

import javax.inject.Provider;

public final class CartDaoFactory implements Factory<CartDao> {
    private final AdapterModule module;
    private final Provider<Context> provider;

    @Override
    public CartDao get() {
        return provide();
    }

    /**
     * The asserts guard the arguments only when enabled; the module and provider are kept for the
     * factory's lifetime.
     */
    public CartDaoFactory(AdapterModule module, Provider<Context> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public CartDao provide() {
        return Preconditions.checkNotNull(module.provideCartDao(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CartDao> create(AdapterModule module, Provider<Context> provider) {
        return new CartDaoFactory(module,provider);
    }
}
