/*
 * Implements VendorPresenter by forwarding initialize to the VoidCallback order service;
 * clearNewOrder and showOrderDetail return without acting. The constructor keeps the event bus,
 * JSON parser, view and order service that the caller provides.
 */
package app.shop;

import app.api2.VoidCallback;
import app.events.VendorPresenter;
import app.mvp.view.MarkerView;
import com.hk.seldeno.utils.JsonParser;
import de.greenrobot.event.EventBus;

public class OrderEventHandler implements VendorPresenter {

    private EventBus eventBus;
    private JsonParser jsonUtil;
    private VoidCallback orderService;
    private MarkerView view;

    public OrderEventHandler(EventBus mEventBus, JsonParser mJsonUtil, MarkerView orderView, VoidCallback orderService) {
        this.eventBus = mEventBus;
        this.jsonUtil = mJsonUtil;
        this.orderService = orderService;
        view = orderView;
    }

    @Override
    public void initialize() {
        orderService.initialize();
    }

    @Override
    public void clearNewOrder() {
    }

    @Override
    public void showOrderDetail() {
    }
}
