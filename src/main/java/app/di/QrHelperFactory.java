/*
 * Dagger Factory for CartBadge that takes a Context from its provider on each get() and passes it
 * to PaymentModule.provideQrHelper, which builds a new CartBadge each time.
 */
package app.di;

import android.content.Context;

import app.promotion.CartBadge;

import javax.inject.Provider;

public final class QrHelperFactory implements dagger.internal.Factory<CartBadge> {
    private final PaymentModule module;
    private final Provider<Context> contextProvider;

    public QrHelperFactory(PaymentModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public CartBadge get() {
        // A null CartBadge is rejected here with NullPointerException and this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideQrHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<CartBadge> create(PaymentModule module, Provider<Context> contextProvider) {
        return new QrHelperFactory(module, contextProvider);
    }
}
