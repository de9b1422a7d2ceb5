/*
 * Supplies DetailView instances. get() takes a MallSearchCallback from its provider and passes it
 * to ConfigModule.provideClient, which wraps it with the module's view in a new
 * MallSearchPresenter on each call.
 */
package app.di;

import javax.inject.Provider;

import app.api2.MallSearchCallback;
import app.events.DetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModuleClientFactory implements Factory<DetailView> {
    private final ConfigModule module;

    private final Provider<MallSearchCallback> provider;

    public ConfigModuleClientFactory(ConfigModule module, Provider<MallSearchCallback> provider) {
        // These checks run only with assertions enabled. Otherwise a null module surfaces as a
        // NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public DetailView get() {
        return Preconditions.checkNotNull(
                module.provideClient(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DetailView> create(
            ConfigModule module, Provider<MallSearchCallback> provider) {
        return new ConfigModuleClientFactory(module, provider);
    }
}
