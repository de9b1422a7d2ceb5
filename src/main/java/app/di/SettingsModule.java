/*
 * Dagger module for an order submission screen. getSettings exposes the SuccessView given at
 * construction, and buildTransport wraps ApiRequests2 in a SubmitApplyApi. createSettingsSession
 * joins a view and an OrderSubmitCallback into a ToggleSubmitPresenter exposed as
 * EvaluatePresenter.
 */
package app.di;

import app.api.SubmitApplyApi;
import app.events.EvaluatePresenter;
import dagger.Module;
import dagger.Provides;
import app.api2.OrderSubmitCallback;
import api.ApiRequests2;
import app.shop.ToggleSubmitPresenter;
import di.scopes.ApplicationScope;
import app.mvp.view.SuccessView;

@Module
public class SettingsModule {
    /**
     * Assigned once in the constructor; getSettings returns it unchanged.
     */
    private SuccessView settings;

    public SettingsModule(SuccessView settings) {
        this.settings = settings;
    }

    @ApplicationScope
    @Provides
    public SuccessView getSettings() {
        return settings;
    }

    @ApplicationScope
    @Provides
    public OrderSubmitCallback buildTransport(ApiRequests2 requests) {
        return new SubmitApplyApi(requests);
    }

    @ApplicationScope
    @Provides
    public EvaluatePresenter createSettingsSession(SuccessView settings, OrderSubmitCallback transport) {
        // Both dependencies come in as parameters resolved by the component, not from the field
        // above.
        return new ToggleSubmitPresenter(settings, transport);
    }
}
