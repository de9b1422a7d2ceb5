/*
 * Dagger module for the recharge order flow. It builds a RechargeOrderApi as the CmbPayApi
 * binding, then combines that callback and an EventBus with the ItemDetailView and Activity kept
 * in its fields into a RechargeOrderPresenter. It offers no binding for the view or the Activity,
 * so they reach the presenter only through these fields.
 */
package app.di;

import android.app.Activity;

import api.ApiRequests2;
import app.api.RechargeOrderApi;
import app.api2.CmbPayApi;
import app.mvp.view.ItemDetailView;
import app.shop.RechargeOrderPresenter;
import de.greenrobot.event.EventBus;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule3 {

    ItemDetailView itemDetailView;
    Activity activity;
    public ActivityModule3(ItemDetailView commodityView, Activity activity) {
        this.itemDetailView = commodityView;
        this.activity = activity;
    }


    @ApplicationScope
    @Provides
    public CmbPayApi provideCallback(ApiRequests2 apiRequests2) {
        return new RechargeOrderApi(apiRequests2);
    }

    @ApplicationScope
    @Provides
    public RechargeOrderPresenter providePresenter(CmbPayApi commodityPlacingCallback, EventBus eventBus) {
        return new RechargeOrderPresenter(itemDetailView, commodityPlacingCallback, eventBus, activity);
    }

}
