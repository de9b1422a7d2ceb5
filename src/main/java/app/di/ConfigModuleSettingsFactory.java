/*
 * Supplies SearchHistoryDao instances. get() obtains a Context from its provider and calls
 * ConfigModule.provideLoader, which constructs a new DAO around that context on each call.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import shop.data.SearchHistoryDao;

public final class ConfigModuleSettingsFactory implements Factory<SearchHistoryDao> {
    private final ConfigModule module;

    private final Provider<Context> provider;

    public ConfigModuleSettingsFactory(ConfigModule module, Provider<Context> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public SearchHistoryDao get() {
        // Turns a null from the module into a NullPointerException with this message rather than
        // passing it on.
        return Preconditions.checkNotNull(
                module.provideLoader(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchHistoryDao> create(ConfigModule module, Provider<Context> provider) {
        return new ConfigModuleSettingsFactory(module, provider);
    }
}
