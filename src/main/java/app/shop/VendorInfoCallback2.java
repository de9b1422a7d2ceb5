/*
 * Handles the vendor-info reply for VendorPresenter2. When data is present, it is stored on the
 * presenter and shown, then used to set count visibility and the selected tab. Its member_points
 * and zh_allowance_amount are then posted as a VendorPointChangedEvent. A reply without data
 * changes nothing.
 */
package app.shop;

import android.view.View;

import com.hk.seldeno.entity.VendorInfo;
import com.hk.seldeno.entity.VendorPointChangedEvent;
import com.hk.seldeno.utils.StringUtils;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

import callback.BaseCallback;

class VendorInfoCallback2
        extends BaseCallback<VendorInfo> {

    final VendorPresenter2 owner;

    VendorInfoCallback2(VendorPresenter2 owner,
                               MessageView2 message,
                               LifecycleView lifecycle) {
        super(message, lifecycle);

        this.owner = owner;
    }

    @Override
    public void onResult(VendorInfo info) {
        if (info.data != null) {
            owner.vendorData = info.data;
            owner.view.showVendor(info.data);
            // Visible only when postal is exactly "1"; any other value, empty or null hides it.
            if (StringUtils.isNotEmpty(owner.vendorData.postal)
                    && "1".equals(owner.vendorData.postal)) {
                owner.view.showCount(View.VISIBLE);
            } else {
                owner.view.showCount(View.GONE);
            }

            if (StringUtils.isNotEmpty(owner.vendorData.is_ningde)) {
                if (!"0".equals(owner.vendorData.is_ningde)) {
                    owner.view.onTabSelected(0);
                }
            }

            owner.eventBus.post(new VendorPointChangedEvent(
                    owner.vendorData.member_points,
                    owner.vendorData.zh_allowance_amount));
        }
    }
}
