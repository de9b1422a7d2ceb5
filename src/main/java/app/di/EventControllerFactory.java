/*
 * Dagger factory binding OrderPayCallback: provide() hands the ApiRequests2 from its provider to
 * ActivityModule4.provideEventController and rejects a null with NullPointerException. Nothing is
 * cached here, and the module returns a new DiscountApi on each call.
 */
package app.di;

import app.api2.OrderPayCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import api.ApiRequests2;

import javax.inject.Provider;

public final class EventControllerFactory implements Factory<OrderPayCallback> {
    private final ActivityModule4 module;
    private final Provider<ApiRequests2> provider;

    @Override
    public OrderPayCallback get() {
        return provide();
    }

    /**
     * Nulls are caught here only when assertions are enabled.
     */
    public EventControllerFactory(ActivityModule4 module, Provider<ApiRequests2> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public OrderPayCallback provide() {
        return Preconditions.checkNotNull(module.provideEventController(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderPayCallback> create(ActivityModule4 module, Provider<ApiRequests2> provider) {
        return new EventControllerFactory(module,provider);
    }
}
