package app.inject;

import de.greenrobot.event.EventBus;

/**
 * Supplies the EventBus from the builder's AppComponent.
 */
class DistributeEventBusProvider implements gp.e_2 {
    final DistributeFragmentComponent component;
    final DistributeFragmentComponent.Builder builder;
    private final AppComponent appComponent;

    DistributeEventBusProvider(DistributeFragmentComponent component, DistributeFragmentComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // Captured at construction, so setDependencies must already have been called.
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return

          provideEventBus();

    }
    /**
     * A null from provideEventBus() is passed on together with the message below.
     */
    public EventBus provideEventBus(){
        return gp.k_2.a(
                appComponent.provideEventBus(),
                "Cannot return null from a non-@Nullable component method");
    }
}
