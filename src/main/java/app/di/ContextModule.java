/*
 * Holds a BnRefreshView from its constructor and provides it as a Dagger binding. It also provides
 * a CartBadge made from an injected Context, a MallDistributeApi made from ApiRequests2, and a
 * DistributionPresenter that joins the view with that client. createHttpRepository takes the view
 * as a parameter, so it receives whatever BnRefreshView the graph binds, which getContextStore
 * supplies from the field.
 */
package app.di;

import android.content.Context;

import api.ApiRequests2;
import app.api.MallDistributeApi;
import app.api2.DistributionApi;
import app.events.DistributionView;
import app.mvp.view.BnRefreshView;
import app.promotion.CartBadge;
import app.shop.DistributionPresenter;
import di.scopes.ApplicationScope;

@dagger.Module
public class ContextModule {

    private BnRefreshView contextStore;

    public ContextModule(BnRefreshView contextStore) {
        this.contextStore = contextStore;
    }

    @dagger.Provides
    @ApplicationScope
    public CartBadge createImageHelper(Context context) {
        return new CartBadge(context);
    }

    @dagger.Provides
    @ApplicationScope
    public BnRefreshView getContextStore() {
        return contextStore;
    }

    @dagger.Provides
    @ApplicationScope
    public DistributionApi createHttpClient(ApiRequests2 api) {
        return new MallDistributeApi(api);
    }

    @dagger.Provides
    @ApplicationScope
    public DistributionView createHttpRepository(BnRefreshView contextStore, DistributionApi httpClient) {
        return new DistributionPresenter(contextStore, httpClient);
    }
}
