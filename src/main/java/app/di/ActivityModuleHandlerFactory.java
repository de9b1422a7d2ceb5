/*
 * Supplies LoadingView instances. get() pulls a CmbPayCheckCallback and an EventBus from their
 * providers and passes them to ActivityModule2.provideHandler. The providers themselves are kept,
 * not their values, so every get() queries them again and gets a newly built presenter.
 */
package app.di;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import app.api2.CmbPayCheckCallback;
import app.events.LoadingView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModuleHandlerFactory implements Factory<LoadingView> {
    private final ActivityModule2 module;

    private final Provider<CmbPayCheckCallback> provider;

    private final Provider<EventBus> eventBusProvider;

    public ActivityModuleHandlerFactory(
            ActivityModule2 module,
            Provider<CmbPayCheckCallback> provider,
            Provider<EventBus> eventBusProvider) {
        // Java assertions run only when enabled at runtime. Without them a null argument is stored
        // here and fails only later, inside get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public LoadingView get() {
        // Arguments are evaluated left to right, so the callback provider is queried before the
        // event bus provider. A null presenter raises NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideHandler(provider.get(), eventBusProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoadingView> create(
            ActivityModule2 module,
            Provider<CmbPayCheckCallback> provider,
            Provider<EventBus> eventBusProvider) {
    return new ActivityModuleHandlerFactory(module, provider, eventBusProvider);
    }
}
