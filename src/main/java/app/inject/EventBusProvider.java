/*
 * Adapts the app component's EventBus into a Dagger Factory, which MobileRechargePayComponent
 * feeds to both its presenter factory and its activity injector. No instance is cached here, so
 * each get() asks the app component again.
 */
package app.inject;

import de.greenrobot.event.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class EventBusProvider implements Factory {
    final MobileRechargePayComponent component;

    final MobileRechargePayComponent.MobileRechargePayComponentBuilder builder;

    private final AppComponent appComponent;

    EventBusProvider(final MobileRechargePayComponent component, final MobileRechargePayComponent.MobileRechargePayComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return provideEventBus();
    }

    public EventBus provideEventBus() {
        // A null from the app component fails here as a NullPointerException carrying this
        // message, instead of reaching the pay screen.
        return Preconditions.checkNotNull(appComponent.provideEventBus(), "Cannot return null from a non-@Nullable component method");
    }
}
