/*
 * Supplies O2OPayComponent's EventBus from the AppComponent, used by both the presenter factory
 * and the activity injector; nothing is cached here.
 */
package app.inject;

import de.greenrobot.event.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class O2OPayEventBusProvider implements Factory {
    private final AppComponent module;
    final O2OPayComponent component;
    final O2OPayComponent.Builder builder;

    O2OPayEventBusProvider(O2OPayComponent component, O2OPayComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.module = this.builder.component;
    }

    @Override
    public Object get() {
        return provideEventBus();
    }

    /**
     * A null from provideEventBus throws NullPointerException at get() time rather than when the
     * component is constructed.
     */
    public EventBus provideEventBus() {
        return Preconditions.checkNotNull(this.module.provideEventBus(), "Cannot return null from a non-@Nullable component method");
    }
}
