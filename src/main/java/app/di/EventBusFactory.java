/*
 * Dagger factory for OToOPayPresenter backed by ActivityModule4.provideEventBus. Each get() reads
 * the OrderPayCallback provider first and the EventBus provider second. The module then builds the
 * presenter from those and its own stored view and Activity; a null result ends in
 * NullPointerException.
 */
package app.di;

import app.api2.OrderPayCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import app.shop.OToOPayPresenter;

import javax.inject.Provider;

public final class EventBusFactory implements Factory<OToOPayPresenter> {
    private final ActivityModule4 module;

    private final Provider<OrderPayCallback> provider;
    private final Provider<EventBus> provider2;

    @Override
    public OToOPayPresenter get() {
        return provide();
    }

    /**
     * Provider order matters: the first is the callback and the second the bus, matching
     * provideEventBus's parameters.
     */
    public EventBusFactory(
            ActivityModule4 module,
            Provider<OrderPayCallback> provider,
            Provider<EventBus> provider2) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert provider2 != null;
        this.provider2 = provider2;
    }

    public OToOPayPresenter provide() {
        return Preconditions.checkNotNull(module.provideEventBus(provider.get(), provider2.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OToOPayPresenter> create(
            ActivityModule4 module, Provider<OrderPayCallback> provider,
            Provider<EventBus> provider2) {
        return new EventBusFactory(module,provider, provider2);
    }
}
