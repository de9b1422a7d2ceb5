package app.inject;

import de.greenrobot.event.EventBus;

import gp.e_2;
import gp.k_2;

/**
 * Gives the mine mall fragment the EventBus of the app component.
 */
class MineMallEventBusProvider implements e_2 {
    final MineMallComponent component;

    final MineMallComponent.MineMallComponentBuilder builder;

    private final AppComponent appComponent;

    MineMallEventBusProvider(final MineMallComponent component, final MineMallComponent.MineMallComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return provideEventBus();
    }

    public EventBus provideEventBus() {
        // A null EventBus fails here, at get().
        return k_2.a(appComponent.provideEventBus(), "Cannot return null from a non-@Nullable component method");
    }
}
