/*
 * Dagger factory that returns the FlowRechargeView stored in RegistryModule. It needs no
 * providers, so repeated calls give the same object.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.view.FlowRechargeView;

public final class RegistryFactory implements Factory<FlowRechargeView> {
    private final RegistryModule module;

    public RegistryFactory(RegistryModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FlowRechargeView get() {
        // A null registry in the module causes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.getRegistry(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FlowRechargeView> create(RegistryModule module) {
        return new RegistryFactory(module);
    }
}
