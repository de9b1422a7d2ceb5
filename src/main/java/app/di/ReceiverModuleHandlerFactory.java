/*
 * Supplies TipView instances. get() takes a MallShopCallback from its provider and passes it to
 * ReceiverModule.provideHandler, which pairs it with the module's view in a new MallShopPresenter
 * on each call.
 */
package app.di;

import javax.inject.Provider;

import app.api2.MallShopCallback;
import app.events.TipView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiverModuleHandlerFactory implements Factory<TipView> {
    private final ReceiverModule module;

    private final Provider<MallShopCallback> provider;

    public ReceiverModuleHandlerFactory(
            ReceiverModule module, Provider<MallShopCallback> provider) {
        // Checked only when assertions are enabled at runtime. Otherwise a null module or provider
        // fails later, in get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public TipView get() {
        return Preconditions.checkNotNull(
                module.provideHandler(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TipView> create(
            ReceiverModule module, Provider<MallShopCallback> provider) {
        return new ReceiverModuleHandlerFactory(module, provider);
    }
}
