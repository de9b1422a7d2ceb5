/*
 * Supplies DistributeFragmentComponent's EventBus from the AppComponent taken off the builder at
 * construction; get() forwards to provideEventBus() and caches nothing, so each call reaches
 * AppComponent.
 */
package app.inject;

import de.greenrobot.event.EventBus;

class DistributeEventBusProvider implements dagger.internal.Factory {
    final DistributeFragmentComponent component;
    final DistributeFragmentComponent.Builder builder;
    private final AppComponent appComponent;

    DistributeEventBusProvider(DistributeFragmentComponent component, DistributeFragmentComponent.Builder builder) {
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
