package app.di;

import api.ApiRequests2;
import app.api.MallOrderDetailApi;
import app.api2.OrderDetailCallback;
import app.events.OrderDetailContract;
import app.mvp.view.MallOrderView;
import app.shop.OrderDetailPresenter;
import di.scopes.ApplicationScope;

/**
 * Holds a MallOrderView passed in from outside and wires the order-detail API and presenter around
 * it.
 */
@go.f_2
public class NetworkModule {

    private MallOrderView store;

    public NetworkModule(MallOrderView store){
        this.store = store;
    }

    @go.h_2
    @ApplicationScope
    public MallOrderView getStore() {
        // Returns the constructor argument itself, so every caller shares one view instance.
        return store;
    }

    @go.h_2
    @ApplicationScope
    public OrderDetailCallback createApi(ApiRequests2 api) {
        return new MallOrderDetailApi(api);
    }

    @go.h_2
    @ApplicationScope
    public OrderDetailContract createRepository(MallOrderView store, OrderDetailCallback api) {
        // Uses the parameter, not the stored field. The two match only when the store is bound
        // through getStore.
        return new OrderDetailPresenter(store, api);
    }
}
