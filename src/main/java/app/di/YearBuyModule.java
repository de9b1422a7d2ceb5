/*
 * Binds the YearBuyView given at construction and wraps ApiRequests2 in a YearBuyApi as
 * YearBuyCallback. It builds YearBuyPresenter from the view and callback bindings rather than from
 * the field.
 */
package app.di;

import api.ApiRequests2;
import app.api.YearBuyApi;
import app.api2.YearBuyCallback;
import app.mvp.view.YearBuyView;
import app.shop.YearBuyPresenter;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class YearBuyModule {
    /**
     * Reached only through provideView; providePresenter receives the view as a parameter.
     */
    private YearBuyView view;

    public YearBuyModule(YearBuyView view) {
        this.view = view;
    }

    @ApplicationScope
    @Provides
    public YearBuyView provideView () {
        return view;
    }

    @ApplicationScope
    @Provides
    public YearBuyCallback provideCallback(ApiRequests2 apiRequests) {
        return new YearBuyApi(apiRequests);
    }

    @ApplicationScope
    @Provides
    public YearBuyPresenter providePresenter(YearBuyView view, YearBuyCallback callback) {
        return new YearBuyPresenter(view, callback);
    }

}
