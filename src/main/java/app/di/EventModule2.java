/*
 * Wires the order-status screen. It exposes the captured OrderStatusView as a binding and builds
 * an OrderListApi from ApiRequests2. It then combines the view, that callback and an EventBus into
 * a CouponPresenter3, returned as AddressView.
 */
package app.di;

import de.greenrobot.event.EventBus;

import api.ApiRequests2;
import app.api.OrderListApi;
import app.api2.MallOrderListCallback;
import app.events.AddressView;
import app.mvp.view.OrderStatusView;
import app.shop.CouponPresenter3;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class EventModule2 {
    private OrderStatusView source;

    public EventModule2(OrderStatusView source) {
        this.source = source;
    }

    @Provides
    @ApplicationScope
    public OrderStatusView getSource() {
        return source;
    }

    @Provides
    @ApplicationScope
    public MallOrderListCallback provideRequest(ApiRequests2 requests) {
        return new OrderListApi(requests);
    }

    /**
     * Takes the view as a parameter instead of reading the field, so it gets whatever the graph
     * binds for OrderStatusView.
     */
    @Provides
    @ApplicationScope
    public AddressView provideHandler(OrderStatusView source, MallOrderListCallback request, EventBus eventBus) {
        return new CouponPresenter3(source, request, eventBus);
    }

}
