/*
 * Inherits every OrderPayCallback and PayCallback method and adds a vendor info load by string
 * code.
 */
package app.api2;

import com.hk.seldeno.entity.VendorInfo;
import callback.BaseCallback;

public interface VendorCallback extends OrderPayCallback {
    public void loadVendorInfo(String code, BaseCallback<VendorInfo> handler);
}
