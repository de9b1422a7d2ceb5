/*
 * Supplies CommonFragmentComponent's EventBus from the AppComponent taken off the builder at
 * construction; get() forwards to provideEventBus() and caches nothing, so each call reaches
 * AppComponent.
 */
package app.inject;

import de.greenrobot.event.EventBus;

class CommonEventBusProvider implements dagger.internal.Factory {
    final CommonFragmentComponent component;
    final CommonFragmentComponent.Builder builder;
    private final AppComponent appComponent;

    CommonEventBusProvider(CommonFragmentComponent component, CommonFragmentComponent.Builder builder) {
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
     * A null from AppComponent becomes a NullPointerException carrying the message below.
     */
    public EventBus provideEventBus(){
        return dagger.internal.Preconditions.checkNotNull(
                appComponent.provideEventBus(),
                "Cannot return null from a non-@Nullable component method");
    }
}
