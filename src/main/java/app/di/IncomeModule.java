/*
 * Binds YCIncomeRequest over ApiRequests2 as IncomeCallback and builds IncomeListPresenter from it
 * and the ListPlaceholderView kept from construction.
 */
package app.di;

import api.ApiRequests2;
import app.api.YCIncomeRequest;
import app.api2.IncomeCallback;
import app.mvp.view.ListPlaceholderView;
import app.shop.IncomeListPresenter;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class IncomeModule {
    /**
     * Only providePresenter reads it; no provide method exposes the view itself.
     */
    ListPlaceholderView view;

    public IncomeModule(ListPlaceholderView view) {
        this.view = view;
    }

    @ApplicationScope
    @Provides
    public IncomeCallback provideCallback(ApiRequests2 apiRequests) {
        return new YCIncomeRequest(apiRequests);
    }

    @ApplicationScope
    @Provides
    public IncomeListPresenter providePresenter(IncomeCallback callback) {
        return new IncomeListPresenter(view, callback);
    }

}
