/*
 * Gives PTOrderConfirmComponent the AppComponent's EventBus for both the AddressEditView factory
 * and the activity injector, fetching it on each get().
 */
package app.inject;

import de.greenrobot.event.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class PTOrderConfirmEventBusProvider implements Factory {
    private final AppComponent module;
    final PTOrderConfirmComponent component;
    final PTOrderConfirmComponent.Builder builder;

    PTOrderConfirmEventBusProvider(PTOrderConfirmComponent component, PTOrderConfirmComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.module = this.builder.component;
    }

    @Override
    public Object get() {
        return provideEventBus();
    }

    /**
     * A null EventBus from the AppComponent raises NullPointerException with this message rather
     * than being injected.
     */
    public EventBus provideEventBus() {
        return Preconditions.checkNotNull(this.module.provideEventBus(), "Cannot return null from a non-@Nullable component method");
    }
}
