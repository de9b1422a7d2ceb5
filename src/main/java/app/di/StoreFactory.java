/*
 * Dagger factory for ConcernActivityPresenter. get() takes a FavoriteCallback from its provider
 * and passes it to StorageModule.createStore. That method combines the callback with the module's
 * PositionView in a new FavoriteItemPresenter. Caching for the module's @SessionScope is handled
 * outside this class.
 */
package app.di;

import app.events.ConcernActivityPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.FavoriteCallback;

import javax.inject.Provider;

public final class StoreFactory implements Factory<ConcernActivityPresenter> {
    private final StorageModule module;
    private final Provider<FavoriteCallback> storageProvider;

    public StoreFactory(StorageModule module, Provider<FavoriteCallback> storageProvider) {
        // These checks only run with assertions enabled, so a null provider could be stored.
        assert module != null;
        this.module = module;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
    }

    @Override
    public ConcernActivityPresenter get() {
        // A null presenter is converted into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.createStore(storageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConcernActivityPresenter> create(StorageModule module,
                                                           Provider<FavoriteCallback> storageProvider) {
        return new StoreFactory(module, storageProvider);
    }
}
