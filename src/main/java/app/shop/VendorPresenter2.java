/*
 * Vendor presenter that requests vendor info through VendorInfoCallback and lets
 * VendorInfoCallback2 store the result in vendorData. load() with no argument shows the stored
 * points and allowance, so it does nothing until load(shopId) has returned data.
 */
package app.shop;

import com.hk.seldeno.entity.VendorInfo;
import com.hk.seldeno.entity.VendorListResult;

import app.api2.VendorInfoCallback;
import app.events.VendorListView;
import app.mvp.view.VendorView;

import de.greenrobot.event.EventBus;

public class VendorPresenter2 implements VendorListView {
    VendorView view;
    VendorInfoCallback api;
    EventBus eventBus;

    public VendorPresenter2(VendorView view,
                            VendorInfoCallback api,
                            EventBus eventBus) {
        this.view = view;
        this.api = api;
        this.eventBus = eventBus;
    }

    /**
     * Set by VendorInfoCallback2; null before the first load that returns data.
     */
    VendorInfo.Data vendorData;

    @Override
    public void load(final int shopId) {
        api.loadVendorInfo(shopId, new VendorInfoCallback2(this, view, view));
    }

    @Override
    public void load() {
        if (vendorData != null) {
            view.showLocation(vendorData.member_points, vendorData.zh_allowance_amount);
        }
    }

    @Override
    public void refresh() {
        api.bindVendor(this);
    }

    @Override
    public void showVendors(VendorListResult result) {
        view.showVendors(result);
    }

    @Override
    public void clear() {

    }
}
