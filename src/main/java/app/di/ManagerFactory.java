/*
 * Dagger factory that binds SearchView through RepositoryModule.provideManager, which wraps the
 * module's stored NoticeView and a DistributionInfoCallback in a DistributionInfoPresenter. Each
 * get() reads the callback from its provider, calls the module, and throws NullPointerException on
 * a null result.
 */
package app.di;

import app.api2.DistributionInfoCallback;
import app.events.SearchView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerFactory implements Factory<SearchView> {
    private final RepositoryModule module;
    private final Provider<DistributionInfoCallback> provider;

    @Override
    public SearchView get() {
        return provide();
    }

    /**
     * The asserts check nothing unless assertions are enabled.
     */
    public ManagerFactory(RepositoryModule module, Provider<DistributionInfoCallback> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public SearchView provide() {
        return Preconditions.checkNotNull(module.provideManager(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchView> create(RepositoryModule module, Provider<DistributionInfoCallback> provider) {
        return new ManagerFactory(module,provider);
    }
}
