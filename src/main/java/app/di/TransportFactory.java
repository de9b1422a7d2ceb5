/*
 * Dagger factory supplying an OrderSubmitCallback. It passes the provided ApiRequests2 to
 * SettingsModule.buildTransport, which returns a new SubmitApplyApi each time.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.OrderSubmitCallback;
import api.ApiRequests2;

import javax.inject.Provider;

public final class TransportFactory implements Factory<OrderSubmitCallback> {
    private final SettingsModule module;
    private final Provider<ApiRequests2> requestProvider;

    public TransportFactory(SettingsModule module, Provider<ApiRequests2> requestProvider) {
        // Only enforced when assertions are enabled, so nulls may pass.
        assert module != null;
        this.module = module;
        assert requestProvider != null;
        this.requestProvider = requestProvider;
    }

    @Override
    public OrderSubmitCallback get() {
        // A null from buildTransport throws NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(
                module.buildTransport(requestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderSubmitCallback> create(SettingsModule module, Provider<ApiRequests2> requestProvider) {
        return new TransportFactory(module, requestProvider);
    }
}
