/*
 * Supplies MallGoodsCallback instances. get() fetches ApiRequests2 from its provider and passes it
 * to StorageModule3.provideRequest, which returns a new GoodsListApi on each call.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.MallGoodsCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModuleRequestFactory implements Factory<MallGoodsCallback> {
    private final StorageModule3 module;

    private final Provider<ApiRequests2> provider;

    public StorageModuleRequestFactory(StorageModule3 module, Provider<ApiRequests2> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public MallGoodsCallback get() {
        // A null from the module is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideRequest(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MallGoodsCallback> create(
            StorageModule3 module, Provider<ApiRequests2> provider) {
        return new StorageModuleRequestFactory(module, provider);
    }
}
