/*
 * Supplies OrderConfirmComponent's EventBus from the AppComponent taken off the builder at
 * construction; get() forwards to provideEventBus() and caches nothing, so each call reaches
 * AppComponent.
 */
package app.inject;

import de.greenrobot.event.EventBus;

class OrderConfirmEventBusProvider implements dagger.internal.Factory {
    final OrderConfirmComponent component;
    final OrderConfirmComponent.Builder builder;
    private final AppComponent appComponent;

    OrderConfirmEventBusProvider(OrderConfirmComponent component, OrderConfirmComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return

          provideEventBus();

    }
    /**
     * A null EventBus from AppComponent becomes a NullPointerException carrying the message below.
     */
    public EventBus provideEventBus(){
        return dagger.internal.Preconditions.checkNotNull(
                appComponent.provideEventBus(),
                "Cannot return null from a non-@Nullable component method");
    }
}
