/*
 * Dagger factory that turns the ApiRequests2 from its provider into a SimpleResultCallback by
 * calling ClientModule.buildRequest. That method wraps the requests in a new CreditListApi on
 * every call.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.SimpleResultCallback;
import api.ApiRequests2;

import javax.inject.Provider;

public final class ClientFactory implements Factory<SimpleResultCallback> {
    private final ClientModule module;
    private final Provider<ApiRequests2> requestProvider;

    public ClientFactory(ClientModule module, Provider<ApiRequests2> requestProvider) {
        // Skipped unless assertions are enabled, so these checks cannot be relied on to reject
        // nulls.
        assert module != null;
        this.module = module;
        assert requestProvider != null;
        this.requestProvider = requestProvider;
    }

    @Override
    public SimpleResultCallback get() {
        // A null from buildRequest is rejected here with a NullPointerException rather than
        // returned.
        return Preconditions.checkNotNull(
                module.buildRequest(requestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SimpleResultCallback> create(ClientModule module, Provider<ApiRequests2> requestProvider) {
        return new ClientFactory(module, requestProvider);
    }
}
