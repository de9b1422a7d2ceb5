/*
 * Wires the goods list. provideRequest builds a GoodsListApi over ApiRequests2. provideCache wraps
 * that callback with the captured ListView2 in a MallGoodsListPresenter exposed as ActivityView.
 */
package app.di;

import api.ApiRequests2;
import app.api.GoodsListApi;
import app.api2.MallGoodsCallback;
import app.events.ActivityView;
import app.mvp.view.ListView2;
import app.shop.MallGoodsListPresenter;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class StorageModule3 {
    ListView2 settings;

    public StorageModule3(ListView2 settings) {
        this.settings = settings;
    }

    /**
     * Declared before provideRequest, but the callback it needs must be resolved first because it
     * is a parameter here.
     */
    @Provides
    @ApplicationScope
    public ActivityView provideCache(MallGoodsCallback request) {
        return new MallGoodsListPresenter(settings, request);
    }

    @Provides
    @ApplicationScope
    public MallGoodsCallback provideRequest(ApiRequests2 requests) {
        return new GoodsListApi(requests);
    }
}
