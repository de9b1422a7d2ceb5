/*
 * Stores a MallOrderConfirmView and provides an OrderApi backed by MallOrderApi, plus an OrderView
 * built as a CouponOrderPresenter. Unlike the other inputs, the presenter takes the view from the
 * field rather than from a parameter. It therefore always gets the object passed to this module's
 * constructor.
 */
package app.di;

import android.content.Context;

import api.ApiRequests2;
import app.api.MallOrderApi;
import app.api2.OrderApi;
import app.events.OrderView;
import app.mvp.view.MallOrderConfirmView;
import app.shop.CouponOrderPresenter;
import de.greenrobot.event.EventBus;
import di.scopes.ApplicationScope;

@dagger.Module
public class EventModule {

    MallOrderConfirmView eventStore;

    public EventModule(MallOrderConfirmView eventStore) {
        this.eventStore = eventStore;
    }


    @dagger.Provides
    @ApplicationScope
    public OrderApi createEventClient(ApiRequests2 api) {
        return new MallOrderApi(api);
    }

    @dagger.Provides
    @ApplicationScope
    public OrderView createEventRepository(OrderApi eventClient, EventBus eventBus, Context context) {
        return new CouponOrderPresenter(eventStore, eventClient, eventBus, context);
    }
}
