/*
 * Dagger module for a store detail screen: it returns the StoreDetailView given at construction,
 * builds a StoreGoodsRequest over ApiRequests2 as the MallStoreGoodsCallback, and joins view and
 * callback in a MallStorePresenter exposed as SettingView.
 */
package app.di;

import api.ApiRequests2;
import app.api.StoreGoodsRequest;
import app.api2.MallStoreGoodsCallback;
import app.events.SettingView;
import app.mvp.view.StoreDetailView;
import app.shop.MallStorePresenter;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class QueryModule {
    /**
     * Assigned only in the constructor and returned unchanged by provideQueryBx.
     */
    private StoreDetailView instance;
    public QueryModule(StoreDetailView instance) {  this.instance = instance; }
    @Provides
    @ApplicationScope
    public StoreDetailView provideQueryBx() {   return instance; }

    @Provides @ApplicationScope
    public SettingView provideQueryBw(StoreDetailView storeDetailView, MallStoreGoodsCallback mallStoreGoodsCallback) {
        return new MallStorePresenter(storeDetailView,mallStoreGoodsCallback);
    }

    @Provides @ApplicationScope
    public MallStoreGoodsCallback provideQueryBt(final ApiRequests2 apiRequestInterface) {
        return new StoreGoodsRequest(apiRequestInterface);
    }
}
