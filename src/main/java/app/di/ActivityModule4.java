/*
 * Dagger module for the order-pay wiring. It keeps the view and Activity passed to its constructor
 * and binds OrderPayCallback to a DiscountApi built on ApiRequests2. It builds OToOPayPresenter
 * from the stored view and Activity plus the injected callback and EventBus.
 */
package app.di;

import android.app.Activity;

import app.api.DiscountApi;
import app.api2.OrderPayCallback;
import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import api.ApiRequests2;
import app.shop.OToOPayPresenter;
import di.scopes.ApplicationScope;
import app.mvp.view.OrderItemView;

@Module
public class ActivityModule4 {
    OrderItemView storage;
    Activity activity;

    public ActivityModule4(OrderItemView view, Activity activity) {
        this.storage = view;
        this.activity = activity;
    }

    @Provides @ApplicationScope
    public OrderPayCallback provideEventController(ApiRequests2 requests){
        return new DiscountApi(requests);
    }

    @Provides @ApplicationScope
    public OToOPayPresenter provideEventBus(OrderPayCallback controller, EventBus bus){
        return new OToOPayPresenter(storage,controller,bus,activity);
    }

}
