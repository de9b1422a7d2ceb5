/*
 * Dagger factory supplying a FavoriteShopCallback. It passes the provided ApiRequests2 to
 * SinkModule.buildSink, which returns a new FavoriteShopApi; that binding is marked @SessionScope
 * in the module.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.FavoriteShopCallback;
import api.ApiRequests2;

import javax.inject.Provider;

public final class SinkFactory implements Factory<FavoriteShopCallback> {
    private final SinkModule module;
    private final Provider<ApiRequests2> requestProvider;

    public SinkFactory(SinkModule module, Provider<ApiRequests2> requestProvider) {
        // Assertions are off unless enabled, so a null may pass here unchecked.
        assert module != null;
        this.module = module;
        assert requestProvider != null;
        this.requestProvider = requestProvider;
    }

    @Override
    public FavoriteShopCallback get() {
        // A null from buildSink is turned into a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.buildSink(requestProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FavoriteShopCallback> create(SinkModule module, Provider<ApiRequests2> requestProvider) {
        return new SinkFactory(module, requestProvider);
    }
}
