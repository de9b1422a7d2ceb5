/*
 * Supplies ActivityView instances. get() takes a MallGoodsCallback from its provider and passes it
 * to StorageModule3.provideCache, which wraps it with the module's view in a new
 * MallGoodsListPresenter on each call.
 */
package app.di;

import javax.inject.Provider;

import app.api2.MallGoodsCallback;
import app.events.ActivityView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModuleCacheFactory implements Factory<ActivityView> {
    private final StorageModule3 module;

    private final Provider<MallGoodsCallback> provider;

    public StorageModuleCacheFactory(
            StorageModule3 module, Provider<MallGoodsCallback> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public ActivityView get() {
        // A null presenter raises NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(
                module.provideCache(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivityView> create(
            StorageModule3 module, Provider<MallGoodsCallback> provider) {
        return new StorageModuleCacheFactory(module, provider);
    }
}
