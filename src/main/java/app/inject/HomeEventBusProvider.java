package app.inject;

import de.greenrobot.event.EventBus;

/**
 * Supplies the EventBus from the builder's AppComponent.
 */
class HomeEventBusProvider implements gp.e_2 {
    final HomeFragmentComponent component;
    final HomeFragmentComponent.Builder builder;
    private final AppComponent appComponent;

    HomeEventBusProvider(HomeFragmentComponent component, HomeFragmentComponent.Builder builder) {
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
    public EventBus provideEventBus(){
        return gp.k_2.a(
                appComponent.provideEventBus(),
                "Cannot return null from a non-@Nullable component method");
    }
}
