/*
 * Vendor info load keyed by an int type, unlike VendorCallback's string code, plus a call that
 * takes a VendorListView.
 */
package app.api2;

import app.events.VendorListView;
import com.hk.seldeno.entity.VendorInfo;
import callback.BaseCallback;

public interface VendorInfoCallback {
    public void loadVendorInfo(int type, BaseCallback<VendorInfo> handler);
    public void bindVendor(VendorListView view);
}
