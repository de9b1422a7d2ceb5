/*
 * Binds the PromotionSummaryView given at construction and wraps ApiRequests2 in a
 * ServiceBackedApi as MallTopicCallback. It builds MallTopicPresenter2 from the view and callback
 * bindings rather than from the field.
 */
package app.di;

import api.ApiRequests2;
import app.api.ServiceBackedApi;
import app.api2.MallTopicCallback;
import app.mvp.view.PromotionSummaryView;
import app.shop.MallTopicPresenter2;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class MallTopicModule {

    /**
     * Exposed only through provideView; providePresenter receives the view as a parameter instead
     * of reading this field.
     */
    private PromotionSummaryView view;

    public MallTopicModule(PromotionSummaryView view) {
        this.view = view;
    }

    @ApplicationScope
    @Provides
    public PromotionSummaryView provideView () {
        return view;
    }

    @ApplicationScope
    @Provides
    public MallTopicCallback provideCallback(ApiRequests2 apiRequests) {
        return new ServiceBackedApi(apiRequests);
    }

    @ApplicationScope
    @Provides
    public MallTopicPresenter2 providePresenter(PromotionSummaryView view, MallTopicCallback callback) {
        return new MallTopicPresenter2(view, callback);
    }

}
