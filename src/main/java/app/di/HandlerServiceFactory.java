/*
 * Dagger factory for WebView2 via HandlerModule.provideHandlerService. Each get() reads the
 * Context provider and then the StoreCallback provider. The module combines them with its stored
 * CategoryView into a NearbyStorePresenter, and a null result raises NullPointerException.
 */
package app.di;

import android.content.Context;

import app.api2.StoreCallback;
import app.events.WebView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlerServiceFactory implements Factory<WebView2> {
    private final HandlerModule module;
    private final Provider<Context> provider;
    private final Provider<StoreCallback> provider2;

    @Override
    public WebView2 get() {
        return provide();
    }

    /**
     * The first provider must yield the Context and the second the StoreCallback, matching
     * provideHandlerService's parameter order; nulls are caught only by asserts.
     */
    public HandlerServiceFactory(HandlerModule module, Provider<Context> provider,
                                 Provider<StoreCallback> provider2) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert provider2 != null;
        this.provider2 = provider2;
    }

    public WebView2 provide() {
        return Preconditions.checkNotNull(module.provideHandlerService(provider.get(), provider2.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WebView2> create(HandlerModule module, Provider<Context> provider,
                                                         Provider<StoreCallback> provider2) {
        return new HandlerServiceFactory(module,provider,provider2);
    }
}
