/*
 * Dagger factory supplying a FavoriteCallback. It hands the provided ApiRequests2 to
 * StorageModule.buildStorage, which returns a new FavoriteGoodsApi on each call.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.FavoriteCallback;
import api.ApiRequests2;

import javax.inject.Provider;

public final class StorageFactory implements Factory<FavoriteCallback> {
    private final StorageModule module;
    private final Provider<ApiRequests2> requestProvider;

    public StorageFactory(StorageModule module, Provider<ApiRequests2> requestProvider) {
        // Skipped unless assertions are enabled at run time.
        assert module != null;
        this.module = module;
        assert requestProvider != null;
        this.requestProvider = requestProvider;
    }

    @Override
    public FavoriteCallback get() {
        // The request provider is asked again on every get(). A null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.buildStorage(requestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FavoriteCallback> create(StorageModule module, Provider<ApiRequests2> requestProvider) {
        return new StorageFactory(module, requestProvider);
    }
}
