/*
 * Shows loading, then asks the order-detail api for one mall order by id. OrderDetailCallback
 * updates the view.
 */
package app.shop;

import app.events.OrderDetailEvents;
import app.mvp.view.MallOrderView;

public class OrderDetailPresenter implements OrderDetailEvents {
    app.api2.OrderDetailCallback api;
    MallOrderView view;

    public OrderDetailPresenter(MallOrderView view, app.api2.OrderDetailCallback api) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadDetail(String id) {
        view.showLoading();
        api.loadMallOrder(id, new OrderDetailCallback(this, view));
    }
}
