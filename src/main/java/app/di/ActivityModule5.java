/*
 * Dagger module that holds a PayOrderView and an Activity given at construction. It exposes the
 * view, wraps ApiRequests2 in a PinTuanOrderApi, and combines the view, the Activity, an injected
 * callback and an EventBus into a PTOrderConfirmPresenter.
 */
package app.di;

import android.app.Activity;
import api.ApiRequests2;
import app.api.PinTuanOrderApi;
import app.api2.PinTuanOrderCallback;
import app.events.AddressEditView;
import app.mvp.view.PayOrderView;
import app.shop.PTOrderConfirmPresenter;
import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import di.scopes.ApplicationScope;

@Module
public class ActivityModule5 {
    private PayOrderView store;
    Activity activity;
    public ActivityModule5(PayOrderView store, Activity activity){this.store = store; this.activity = activity;}

    @ApplicationScope
    @Provides
    public PayOrderView getStore(){ return store;}

    @ApplicationScope
    @Provides
    public PinTuanOrderCallback provideData(final ApiRequests2 api){
        return new PinTuanOrderApi(api);
    }

    @ApplicationScope
    @Provides
    public AddressEditView provideDecorated(final PinTuanOrderCallback callback, final EventBus bus){ return new PTOrderConfirmPresenter(store, callback, bus, activity); }
}
