/*
 * Dagger module for an evaluation list screen. getOptions hands back the constructor's
 * EvaluateInfoView, and buildClient wraps ApiRequests2 in an EvaluateListApi. createConnection
 * combines a view and a callback, resolved by the component, into an EvaluateListPresenter.
 */
package app.di;

import app.api.EvaluateListApi;
import dagger.Module;
import dagger.Provides;
import app.api2.EvaluateListCallback;
import api.ApiRequests2;
import app.shop.EvaluateListPresenter;
import di.scopes.ApplicationScope;
import app.mvp.view.EvaluateInfoView;

@Module
public class OptionsModule {
    /**
     * Returned as is by getOptions; never replaced after construction.
     */
    private EvaluateInfoView options;

    public OptionsModule(EvaluateInfoView options) {
        this.options = options;
    }

    @ApplicationScope
    @Provides
    public EvaluateInfoView getOptions() {
        return options;
    }

    @ApplicationScope
    @Provides
    public EvaluateListCallback buildClient(ApiRequests2 requests) {
        return new EvaluateListApi(requests);
    }

    @ApplicationScope
    @Provides
    public EvaluateListPresenter createConnection(EvaluateInfoView options, EvaluateListCallback callback) {
        // Takes its view as a parameter rather than reading the field, so the component decides
        // which EvaluateInfoView binding feeds it.
        return new EvaluateListPresenter(options, callback);
    }

}
