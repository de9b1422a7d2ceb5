/*
 * Supplies MallSearchCallback instances for search history. get() pulls ApiRequests2 and a
 * SearchHistoryDao from two providers and hands both to ConfigModule.provideRequest. Nothing is
 * cached here, so each call yields a fresh SearchHistoryApi built from freshly queried
 * dependencies.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.MallSearchCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import shop.data.SearchHistoryDao;

public final class ConfigModuleRequestFactory implements Factory<MallSearchCallback> {
    private final ConfigModule module;

    private final Provider<ApiRequests2> provider;

    /**
     * Source of the SearchHistoryDao that provideRequest takes as its second argument.
     */
    private final Provider<SearchHistoryDao> dependencyProvider;

    public ConfigModuleRequestFactory(
            ConfigModule module,
            Provider<ApiRequests2> provider,
            Provider<SearchHistoryDao> dependencyProvider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert dependencyProvider != null;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public MallSearchCallback get() {
        // Java evaluates arguments left to right, so the requests provider is queried before the
        // DAO provider. A null result raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideRequest(provider.get(), dependencyProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MallSearchCallback> create(
            ConfigModule module,
            Provider<ApiRequests2> provider,
            Provider<SearchHistoryDao> dependencyProvider) {
        return new ConfigModuleRequestFactory(module, provider, dependencyProvider);
    }
}
