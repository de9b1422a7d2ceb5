/*
 * Keeps a ChooseEvaluateView passed in at construction and exposes three Dagger providers: the
 * view itself, an EvaluateApi built from ApiRequests2, and a CouponPresenter2 that joins the view
 * with that client. The presenter's two parameters match the types returned by getCacheStore and
 * createCacheClient, so this module can supply both of them.
 */
package app.di;

import api.ApiRequests2;
import app.api.EvaluateApi;
import app.api2.CouponCountCallback;
import app.events.ChooseEvaluatePresenter;
import app.mvp.view.ChooseEvaluateView;
import app.shop.CouponPresenter2;
import di.scopes.ApplicationScope;

@dagger.Module
public class CacheModule {

    private ChooseEvaluateView cacheStore;

    public CacheModule(ChooseEvaluateView cacheStore) {
        this.cacheStore = cacheStore;
    }

    @dagger.Provides
    @ApplicationScope
    public ChooseEvaluateView getCacheStore() {
        return cacheStore;
    }

    @dagger.Provides
    @ApplicationScope
    public CouponCountCallback createCacheClient(ApiRequests2 api) {
        return new EvaluateApi(api);
    }

    @dagger.Provides
    @ApplicationScope
    public ChooseEvaluatePresenter createCacheRepository(ChooseEvaluateView cacheStore, CouponCountCallback cacheClient) {
        return new CouponPresenter2(cacheStore, cacheClient);
    }
}
