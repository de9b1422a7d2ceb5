/*
 * Implements VendorOnlineRechargePresenter by keeping the BaseView and MarkerCallback handed to
 * its constructor in private fields.
 */
package app.shop;

import app.api2.MarkerCallback;
import app.events.VendorOnlineRechargePresenter;
import app.mvp.view.BaseView;

public class BindingPresenter implements VendorOnlineRechargePresenter {

    private BaseView view;
    private MarkerCallback api;

    public BindingPresenter(BaseView view, MarkerCallback api) {
        this.view = view;
        this.api = api;
    }

}
