/*
 * Dagger factory binding ResultCallback through ServiceModule3.provideCache, which builds an
 * IdentityStatusApi from ApiRequests2. Every get() reads the ApiRequests2 provider again and calls
 * the module, so this class keeps no instance of its own.
 */
package app.di;

import app.api2.ResultCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import api.ApiRequests2;

import javax.inject.Provider;

public final class CacheFactory implements Factory<ResultCallback> {
    private final ServiceModule3 module;
    private final Provider<ApiRequests2> provider;


    @Override
    public ResultCallback get() {
        return provide();
    }

    public CacheFactory(ServiceModule3 module, Provider<ApiRequests2> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public ResultCallback provide() {
        // A null from provideCache becomes a NullPointerException here instead of reaching a
        // consumer.
        return Preconditions.checkNotNull(module.provideCache(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResultCallback> create(ServiceModule3 module, Provider<ApiRequests2> provider) {
        return new CacheFactory(module,provider);
    }
}
