/*
 * Supplies the AppComponent's EventBus to NearbyFragmentComponent, querying the AppComponent on
 * each get() without caching.
 */
package app.inject;

import de.greenrobot.event.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class EventBusProvider4 implements Factory {
    private final AppComponent module;
    final NearbyFragmentComponent component;
    final NearbyFragmentComponent.Builder builder;

    /**
     * Takes the AppComponent from builder.appComponent once at construction; a null EventBus later
     * fails at get() time with NullPointerException.
     */
    EventBusProvider4(NearbyFragmentComponent component, NearbyFragmentComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.module = this.builder.appComponent;
    }

    @Override
    public Object get() {
        return provideEventBus();
    }

    public EventBus provideEventBus() {
        return Preconditions.checkNotNull(this.module.provideEventBus(), "Cannot return null from a non-@Nullable component method");
    }
}
