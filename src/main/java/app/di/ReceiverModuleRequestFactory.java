/*
 * Supplies MallShopCallback instances. get() fetches ApiRequests2 from its provider and passes it
 * to ReceiverModule.provideRequest, which returns a new ShopListApi on each call.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.MallShopCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiverModuleRequestFactory implements Factory<MallShopCallback> {
    private final ReceiverModule module;

    private final Provider<ApiRequests2> provider;

    public ReceiverModuleRequestFactory(ReceiverModule module, Provider<ApiRequests2> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public MallShopCallback get() {
        // A null from the module is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideRequest(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MallShopCallback> create(
            ReceiverModule module, Provider<ApiRequests2> provider) {
        return new ReceiverModuleRequestFactory(module, provider);
    }
}
