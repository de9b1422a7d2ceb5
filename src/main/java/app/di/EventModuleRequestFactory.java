/*
 * Supplies MallOrderListCallback instances. get() reads ApiRequests2 from its provider and passes
 * it to EventModule2.provideRequest, which builds a new OrderListApi on every call.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.MallOrderListCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModuleRequestFactory implements Factory<MallOrderListCallback> {
    private final EventModule2 module;

    private final Provider<ApiRequests2> provider;

    public EventModuleRequestFactory(EventModule2 module, Provider<ApiRequests2> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public MallOrderListCallback get() {
        // Rejects a null from the module with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideRequest(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MallOrderListCallback> create(
            EventModule2 module, Provider<ApiRequests2> provider) {
        return new EventModuleRequestFactory(module, provider);
    }
}
