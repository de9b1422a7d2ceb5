/*
 * Dagger module for a flow recharge screen. getRegistry exposes the FlowRechargeView given at
 * construction, and buildDispatcher wraps ApiRequests2 in a FlowRechargeApi. createRouter joins a
 * view and an ArrayCallback into a FlowRechargePresenter exposed as FlowChargePresenter.
 */
package app.di;

import app.api.FlowRechargeApi;
import app.events.FlowChargePresenter;
import dagger.Module;
import dagger.Provides;
import app.api2.ArrayCallback;
import api.ApiRequests2;
import app.shop.FlowRechargePresenter;
import di.scopes.ApplicationScope;
import app.mvp.view.FlowRechargeView;

@Module
public class RegistryModule {
    /**
     * Set only by the constructor and read by getRegistry.
     */
    private FlowRechargeView registry;

    public RegistryModule(FlowRechargeView registry) {
        this.registry = registry;
    }

    @ApplicationScope
    @Provides
    public FlowRechargeView getRegistry() {
        return registry;
    }

    @ApplicationScope
    @Provides
    public ArrayCallback buildDispatcher(ApiRequests2 requests) {
        return new FlowRechargeApi(requests);
    }

    @ApplicationScope
    @Provides
    public FlowChargePresenter createRouter(FlowRechargeView registry, ArrayCallback dispatcher) {
        // The presenter's dependencies arrive as parameters, so the component, not this field,
        // decides which view is used.
        return new FlowRechargePresenter(registry, dispatcher);
    }

}
