/*
 * Dagger factory for DistributionInfoCallback: provide() takes ApiRequests2 from its provider and
 * passes it to RepositoryModule.provideClient, which returns a new DistributionInfoApi. A null
 * result is turned into NullPointerException. The factory keeps only the module and provider, so
 * every get() reaches the module again.
 */
package app.di;

import app.api2.DistributionInfoCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import api.ApiRequests2;

import javax.inject.Provider;

public final class RepositoryFactory2 implements Factory<DistributionInfoCallback> {
    private final RepositoryModule module;

    private final Provider<ApiRequests2> provider;

    @Override
    public DistributionInfoCallback get() {
        return provide();
    }

    public RepositoryFactory2(
                                   RepositoryModule module,
                                   Provider<ApiRequests2> provider) {
        // Both arguments are asserted non-null, which takes effect only with assertions enabled.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public DistributionInfoCallback provide() {
        return Preconditions.checkNotNull(module.provideClient(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DistributionInfoCallback> create(
            RepositoryModule module, Provider<ApiRequests2> provider) {
        return new RepositoryFactory2(module, provider);
    }
}
