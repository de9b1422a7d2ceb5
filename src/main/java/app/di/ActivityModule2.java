/*
 * Wires the payment-support check. provideRequest wraps the shared ApiRequests2 in a
 * CmbPaySupportApi. provideHandler passes that callback, an EventBus, and the view and activity
 * captured at construction into a CmbPayPresenter.
 */
package app.di;

import android.app.Activity;

import de.greenrobot.event.EventBus;

import api.ApiRequests2;
import app.api.CmbPaySupportApi;
import app.api2.CmbPayCheckCallback;
import app.events.LoadingView;
import app.mvp.view.ResultView;
import app.shop.CmbPayPresenter;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class ActivityModule2 {
    /**
     * Both fields are set only by the constructor and are read only by provideHandler. Neither is
     * checked for null, so a null is handed to the presenter unchanged.
     */
    ResultView state;
    Activity activity;

    public ActivityModule2(ResultView state, Activity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Provides
    @ApplicationScope
    public CmbPayCheckCallback provideRequest(ApiRequests2 requests) {
        return new CmbPaySupportApi(requests);
    }

    @Provides
    @ApplicationScope
    public LoadingView provideHandler(CmbPayCheckCallback request, EventBus eventBus) {
        return new CmbPayPresenter(state, request, eventBus, activity);
    }

}
