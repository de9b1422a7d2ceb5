/*
 * Dagger factory for ConcernVendorPresenter. get() takes a FavoriteShopCallback from its provider
 * and passes it to SinkModule.createHandler. That method pairs the callback with the module's
 * StatusView in a new FavoriteShopPresenter. SinkModule marks the binding @SessionScope; this
 * class does no caching of its own.
 */
package app.di;

import app.events.ConcernVendorPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.FavoriteShopCallback;

import javax.inject.Provider;

public final class HandlerFactory implements Factory<ConcernVendorPresenter> {
    private final SinkModule module;
    private final Provider<FavoriteShopCallback> sinkProvider;

    public HandlerFactory(SinkModule module, Provider<FavoriteShopCallback> sinkProvider) {
        // Enforced only when assertions are enabled at run time.
        assert module != null;
        this.module = module;
        assert sinkProvider != null;
        this.sinkProvider = sinkProvider;
    }

    @Override
    public ConcernVendorPresenter get() {
        // A null presenter is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.createHandler(sinkProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConcernVendorPresenter> create(SinkModule module,
                                                         Provider<FavoriteShopCallback> sinkProvider) {
        return new HandlerFactory(module, sinkProvider);
    }
}
