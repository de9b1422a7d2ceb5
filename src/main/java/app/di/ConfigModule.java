/*
 * Wires the search-history screen as a chain of three bindings. A SearchHistoryDao is built from a
 * Context, and a SearchHistoryApi combines ApiRequests2 with that DAO. A MallSearchPresenter joins
 * the captured SearchHistoryView with that callback and is exposed as DetailView.
 */
package app.di;

import android.content.Context;

import api.ApiRequests2;
import app.api.SearchHistoryApi;
import app.api2.MallSearchCallback;
import app.events.DetailView;
import app.mvp.view.SearchHistoryView;
import app.shop.MallSearchPresenter;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;
import shop.data.SearchHistoryDao;

@Module
public class ConfigModule {
    /**
     * Set once by the constructor and read only by provideClient. It is not offered as a binding
     * of its own.
     */
    SearchHistoryView settings;

    public ConfigModule(SearchHistoryView settings) {
        this.settings = settings;
    }

    @Provides
    @ApplicationScope
    public SearchHistoryDao provideLoader(Context context) {
        return new SearchHistoryDao(context);
    }

    @Provides
    @ApplicationScope
    public MallSearchCallback provideRequest(ApiRequests2 requests, SearchHistoryDao loader) {
        return new SearchHistoryApi(requests, loader);
    }

    @Provides
    @ApplicationScope
    public DetailView provideClient(MallSearchCallback request) {
        return new MallSearchPresenter(settings, request);
    }

}
