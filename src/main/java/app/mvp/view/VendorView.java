/*
 * Vendor contract: a float location, one vendor, a vendor list result, a favourite count and tab
 * selection by position.
 */
package app.mvp.view;

import com.hk.seldeno.entity.VendorInfo;
import com.hk.seldeno.entity.VendorListResult;

public interface VendorView extends LifecycleView, MessageView2 {
    void showLocation(float latitude, float longitude);
    void showVendor(VendorInfo.Data vendor);
    void showVendors(VendorListResult vendors);
    void showCount(int favorCount);
    void onTabSelected(int pos);
}
