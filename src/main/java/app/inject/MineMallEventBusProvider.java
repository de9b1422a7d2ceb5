/*
 * Wraps the app component's EventBus as a Dagger Factory for MineMallComponent, which passes it
 * straight to the MineMallFragment members injector. Nothing is cached, so each get() asks the app
 * component again.
 */
package app.inject;

import de.greenrobot.event.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class MineMallEventBusProvider implements Factory {
    final MineMallComponent component;

    final MineMallComponent.MineMallComponentBuilder builder;

    private final AppComponent appComponent;

    MineMallEventBusProvider(final MineMallComponent component, final MineMallComponent.MineMallComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        // Copied once, so a later setAppComponent on the same builder does not reach this factory.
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
