/*
 * Supplies AddressView instances. get() collects three dependencies from providers (the
 * OrderStatusView, a MallOrderListCallback and an EventBus) and passes them in that order to
 * EventModule2.provideHandler. The providers are kept rather than their values, so each get()
 * queries all three again and produces a new CouponPresenter3.
 */
package app.di;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import app.api2.MallOrderListCallback;
import app.events.AddressView;
import app.mvp.view.OrderStatusView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModuleHandlerFactory implements Factory<AddressView> {
    private final EventModule2 module;

    private final Provider<OrderStatusView> provider;

    private final Provider<MallOrderListCallback> dependencyProvider;

    private final Provider<EventBus> eventBusProvider;

    public EventModuleHandlerFactory(
            EventModule2 module,
            Provider<OrderStatusView> provider,
            Provider<MallOrderListCallback> dependencyProvider,
            Provider<EventBus> eventBusProvider) {
        // These assertions guard the fields only when enabled at runtime. Otherwise a null
        // provider is caught only when get() dereferences it.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert dependencyProvider != null;
        this.dependencyProvider = dependencyProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public AddressView get() {
        // The three provider calls run left to right: view, then order-list callback, then event
        // bus. If one throws, the rest are skipped. A null presenter raises NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideHandler(
                        provider.get(), dependencyProvider.get(), eventBusProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddressView> create(
            EventModule2 module,
            Provider<OrderStatusView> provider,
            Provider<MallOrderListCallback> dependencyProvider,
            Provider<EventBus> eventBusProvider) {
        return new EventModuleHandlerFactory(
                module, provider, dependencyProvider, eventBusProvider);
    }
}
