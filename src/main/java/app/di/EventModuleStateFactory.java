/*
 * Supplies the OrderStatusView held by EventModule2 through getSource. Unlike the other factories
 * it builds nothing, so every get() returns the same instance the module was constructed with.
 */
package app.di;

import app.mvp.view.OrderStatusView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModuleStateFactory implements Factory<OrderStatusView> {
    private final EventModule2 module;

    public EventModuleStateFactory(EventModule2 module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OrderStatusView get() {
        // Throws NullPointerException if the module was constructed with a null view.
        return Preconditions.checkNotNull(
                module.getSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderStatusView> create(EventModule2 module) {
        return new EventModuleStateFactory(module);
    }
}
