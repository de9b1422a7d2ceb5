/*
 * Stores a MallOrderView and provides three bindings: the view, a MallOrderDetailApi built from
 * ApiRequests2 as the OrderDetailCallback, and an OrderDetailPresenter that joins the view and the
 * client. The presenter takes both as parameters, so StoreFactory2 and ApiClientFactory can supply
 * them through RepositoryFactory.
 */
package app.di;

import api.ApiRequests2;
import app.api.MallOrderDetailApi;
import app.api2.OrderDetailCallback;
import app.mvp.view.MallOrderView;
import app.shop.OrderDetailPresenter;
import di.scopes.ApplicationScope;

@dagger.Module
public class NetworkModule {

    private MallOrderView store;

    public NetworkModule(MallOrderView store){
        this.store = store;
    }

    @dagger.Provides
    @ApplicationScope
    public MallOrderView getStore() {
        return store;
    }

    @dagger.Provides
    @ApplicationScope
    public OrderDetailCallback createApi(ApiRequests2 api) {
        return new MallOrderDetailApi(api);
    }

    @dagger.Provides
    @ApplicationScope
    public OrderDetailPresenter createRepository(MallOrderView store, OrderDetailCallback api) {
        return new OrderDetailPresenter(store, api);
    }
}
