/*
 * Dagger module for a favourite goods screen. buildStorage wraps ApiRequests2 in a
 * FavoriteGoodsApi, and createStore pairs a callback with the PositionView from the constructor in
 * a FavoriteItemPresenter.
 */
package app.di;

import app.api.FavoriteGoodsApi;
import app.events.ConcernActivityPresenter;
import dagger.Module;
import dagger.Provides;
import app.api2.FavoriteCallback;
import api.ApiRequests2;
import app.shop.FavoriteItemPresenter;
import di.scopes.SessionScope;
import app.mvp.view.PositionView;

@Module
public class StorageModule {
    PositionView cache;

    public StorageModule(PositionView cache) {
        this.cache = cache;
    }

    @SessionScope
    @Provides
    public FavoriteCallback buildStorage(ApiRequests2 requests) {
        return new FavoriteGoodsApi(requests);
    }

    @SessionScope
    @Provides
    public ConcernActivityPresenter createStore(FavoriteCallback callback) {
        return new FavoriteItemPresenter(cache, callback);
    }

}
