package app.shop;

import app.api2.OrderDetailApi;
import app.events.OrderDetailEvents;
import app.mvp.view.MallOrderView;

public class OrderDetailPresenter implements OrderDetailEvents {
    OrderDetailApi api;
    MallOrderView view;

    public OrderDetailPresenter(MallOrderView view, OrderDetailApi api) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadDetail(String id) {
        view.showLoading();
        api.loadMallOrder(id, new OrderDetailCallback(this, view));
    }
}
