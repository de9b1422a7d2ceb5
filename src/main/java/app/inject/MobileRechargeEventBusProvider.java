/*
 * Supplies the app component's EventBus as a Dagger Factory for MobileRechargeMainComponent. That
 * component hands it, uncached, to the MobileRechargeMainFragment members injector alongside the
 * cached view-model provider.
 */
package app.inject;

import de.greenrobot.event.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class MobileRechargeEventBusProvider implements Factory {
    final MobileRechargeMainComponent component;

    final MobileRechargeMainComponent.MobileRechargeMainComponentBuilder builder;

    private final AppComponent appComponent;

    MobileRechargeEventBusProvider(final MobileRechargeMainComponent component, final MobileRechargeMainComponent.MobileRechargeMainComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        // Taken from the builder once; within MobileRechargeMainComponent, build() checks that it
        // is set before this constructor runs.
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
