/*
 * Binds the OrderDetailView given at construction and wraps ApiRequests2 in a VendorSettingRequest
 * as StoreSettingApi. It builds a StoreSettingPresenter, exposed as VendorApi, from the view and
 * callback bindings.
 */
package app.di;

import api.ApiRequests2;
import app.api.VendorSettingRequest;
import app.api2.StoreSettingApi;
import app.events.VendorApi;
import app.mvp.view.OrderDetailView;
import app.shop.StoreSettingPresenter;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class VendorSettingModule {
    /**
     * Reached only through provideView; providePresenter takes the view as a parameter instead.
     */
    private OrderDetailView view;

    public VendorSettingModule(OrderDetailView view) {
        this.view = view;
    }

    @ApplicationScope
    @Provides
    public OrderDetailView provideView() {
        return view;
    }

    @ApplicationScope
    @Provides
    public StoreSettingApi provideCallback(ApiRequests2 apiRequests) {
        return new VendorSettingRequest(apiRequests);
    }

    @ApplicationScope
    @Provides
    public VendorApi providePresenter(OrderDetailView detailView, StoreSettingApi callback) {
        return new StoreSettingPresenter(detailView, callback);
    }
}
