/*
 * Dagger factory supplying an ArrayCallback. It takes ApiRequests2 from its provider and calls
 * RegistryModule.buildDispatcher, which wraps the requests in a new FlowRechargeApi.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.ArrayCallback;
import api.ApiRequests2;

import javax.inject.Provider;

public final class DispatcherFactory implements Factory<ArrayCallback> {
    private final RegistryModule module;
    private final Provider<ApiRequests2> requestProvider;

    public DispatcherFactory(RegistryModule module, Provider<ApiRequests2> requestProvider) {
        assert module != null;
        this.module = module;
        assert requestProvider != null;
        this.requestProvider = requestProvider;
    }

    @Override
    public ArrayCallback get() {
        // Each call re-reads the request provider and builds a new API object. A null result fails
        // with NullPointerException and this message.
        return Preconditions.checkNotNull(
                module.buildDispatcher(requestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArrayCallback> create(RegistryModule module, Provider<ApiRequests2> requestProvider) {
        return new DispatcherFactory(module, requestProvider);
    }
}
