/*
 * Dagger module that exposes the SelectableView given at construction and builds a
 * ConditionalOrderApi as the OrderActionCallback. It combines view and callback into a
 * ToggleFlagPresenter bound under the PaymentView type.
 */
package app.di;

import api.ApiRequests2;
import app.api.ConditionalOrderApi;
import app.api2.OrderActionCallback;
import app.events.PaymentView;
import app.mvp.view.SelectableView;
import app.shop.ToggleFlagPresenter;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class SessionModule2 {
    private SelectableView selectableView;

    public SessionModule2(SelectableView selectableView) {
        this.selectableView = selectableView;
    }

    @ApplicationScope
    @Provides
    public SelectableView getDependency() {
        // Returns the constructor's view unchanged, so a null one makes SessionViewFactory.get
        // throw.
        return selectableView;
    }

    @ApplicationScope
    @Provides
    public OrderActionCallback provideCallback(ApiRequests2 apiRequests2) {
        return new ConditionalOrderApi(apiRequests2);
    }

    @ApplicationScope
    @Provides
    public PaymentView providePresenter(SelectableView selectableView, OrderActionCallback orderActionCallback) {
        return new ToggleFlagPresenter(selectableView, orderActionCallback);
    }

}
