/*
 * Supplies the app component's EventBus as a Dagger Factory for MallTopicsComponent, which passes
 * it uncached to the MallTopicsDetailActivity members injector. Each get() calls provideEventBus()
 * again.
 */
package app.inject;

import de.greenrobot.event.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class TopicsEventBusProvider implements Factory {
    final MallTopicsComponent component;

    final MallTopicsComponent.MallTopicsComponentBuilder builder;

    private final AppComponent appComponent;

    TopicsEventBusProvider(final MallTopicsComponent component, final MallTopicsComponent.MallTopicsComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        // Taken once from the builder, so the builder must hold its app component before
        // initialize() creates this factory.
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return provideEventBus();
    }

    public EventBus provideEventBus() {
        return Preconditions.checkNotNull(appComponent.provideEventBus(), "Cannot return null from a non-@Nullable component method");
    }
}
