/*
 * Click handler for a coupon's receive button that asks the fragment's presenter to receive that
 * coupon for the logged-in user.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.ReceiveCouponItem;
import com.hk.seldeno.login.LoginManager;

class ReceiveCouponClickListener implements View.OnClickListener {
    final ReceiveCouponListFragment fragment;

    ReceiveCouponClickListener(ReceiveCouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Position and item come from view tags; a missing position tag makes the int cast throw
        // NullPointerException.
        int position = (int) v.getTag(R.id.position);
        ReceiveCouponItem.DatasEntity entity = (ReceiveCouponItem.DatasEntity) v.getTag(R.id.data);
        int uid = LoginManager.getInstance().getUserId();
        // Only status 0 sends a request; any other status ignores the click.
        if (entity.coupon_status == 0) {
            fragment.presenter.receiveCoupon(position, uid, entity.id, 2, 0, 0, 0.0f, 0);
        }
    }
}
