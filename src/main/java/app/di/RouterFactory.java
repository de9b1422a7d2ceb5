/*
 * Dagger factory for FlowChargePresenter. get() reads a FlowRechargeView and an ArrayCallback from
 * the two providers and passes them to RegistryModule.createRouter, which constructs a new
 * FlowRechargePresenter. No result is kept between calls, so reuse depends on how the component
 * wraps this factory.
 */
package app.di;

import app.events.FlowChargePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.ArrayCallback;
import app.mvp.view.FlowRechargeView;

import javax.inject.Provider;

public final class RouterFactory implements Factory<FlowChargePresenter> {
    private final RegistryModule module;
    private final Provider<FlowRechargeView> registryProvider;
    private final Provider<ArrayCallback> dispatcherProvider;

    public RouterFactory(RegistryModule module, Provider<FlowRechargeView> registryProvider,
            Provider<ArrayCallback> dispatcherProvider) {
        // Assertions are disabled by default, so these lines may only assign; a null provider then
        // fails inside get().
        assert module != null;
        this.module = module;
        assert registryProvider != null;
        this.registryProvider = registryProvider;
        assert dispatcherProvider != null;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public FlowChargePresenter get() {
        // The registry is fetched before the dispatcher, matching createRouter's parameter order.
        // A null presenter throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.createRouter(registryProvider.get(), dispatcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FlowChargePresenter> create(
            RegistryModule module,
            Provider<FlowRechargeView> registryProvider,
            Provider<ArrayCallback> dispatcherProvider) {
        return new RouterFactory(module, registryProvider, dispatcherProvider);
    }
}
