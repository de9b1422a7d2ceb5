/*
 * Dagger module for a favourite shops screen. buildSink wraps ApiRequests2 in a FavoriteShopApi,
 * and createHandler pairs a callback with the StatusView given at construction in a
 * FavoriteShopPresenter.
 */
package app.di;

import app.api.FavoriteShopApi;
import app.events.ConcernVendorPresenter;
import dagger.Module;
import dagger.Provides;
import app.api2.FavoriteShopCallback;
import api.ApiRequests2;
import app.shop.FavoriteShopPresenter;
import di.scopes.SessionScope;
import app.mvp.view.StatusView;

@Module
public class SinkModule {
    StatusView store;

    public SinkModule(StatusView store) {
        this.store = store;
    }

    @SessionScope
    @Provides
    public FavoriteShopCallback buildSink(ApiRequests2 requests) {
        return new FavoriteShopApi(requests);
    }

    @SessionScope
    @Provides
    public ConcernVendorPresenter createHandler(FavoriteShopCallback callback) {
        return new FavoriteShopPresenter(store, callback);
    }

}
