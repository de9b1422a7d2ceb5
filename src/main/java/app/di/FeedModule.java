/*
 * Dagger module for a payment screen. buildFeed wraps ApiRequests2 in a GoodsPayApi.
 * createBusAdapter joins that callback and an EventBus with the DialogView and Activity captured
 * at construction into a LifePaymentPresenter.
 */
package app.di;

import android.app.Activity;

import app.api.GoodsPayApi;
import app.events.LifeFeePayPresenter;
import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import app.api2.SimplePayCallback;
import api.ApiRequests2;
import app.shop.LifePaymentPresenter;
import di.scopes.ApplicationScope;
import app.mvp.view.DialogView;

@Module
public class FeedModule {
   /**
    * The view and the Activity are fixed when the module is built and go to each presenter
    * createBusAdapter makes.
    */
   DialogView preferences;
    Activity activity;

    public FeedModule(DialogView preferences,Activity activity) {
        this.preferences = preferences;
        this.activity=activity;
    }


    @ApplicationScope
    @Provides
    public SimplePayCallback buildFeed(ApiRequests2 requests) {
        return new GoodsPayApi(requests);
    }

    @ApplicationScope
    @Provides
    public LifeFeePayPresenter createBusAdapter(SimplePayCallback s, EventBus bus) {
        // Argument order is view, callback, bus, activity, as LifePaymentPresenter's constructor
        // takes them.
        return new LifePaymentPresenter(preferences, s, bus,activity);
    }
}
