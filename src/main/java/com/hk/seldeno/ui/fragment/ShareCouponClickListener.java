/*
 * Opens a share dialog for a tapped coupon, using the coupon's share title and picture. The share
 * URL is extended with the store type and the sharing member's ID.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.utils.ImageUtils;

import app.enums.BusinessType;
import listener.ItemActionListener;

class ShareCouponClickListener implements ItemActionListener<CouponItem.DataEntity> {

    final ShopListFragment fragment;

    ShareCouponClickListener(ShopListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemAction(View itemView, int position, CouponItem.DataEntity object) {
        String url = object.share_url;
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        // O2O maps to 1, and anything else, including a null shopType, maps to 2, so MALL gives
        // store_type 2.
        params.put("store_type", fragment.shopType == BusinessType.O2O ? 1 : 2);
        params.put("share_member_id", fragment.loginService.getUserId());
        url = ImageUtils.addParams(url, params);
        // The dialog is shown through this fragment's child fragment manager under the tag
        // ShareCouponDialogFragment.
        new ShareCouponDialogFragment.Builder()
                .setTitle(object.share_title)
                .setContent(fragment.getResString(R.string.share_reward_title))
                .setImageUrl(object.share_pic)
                .setUrl(url)
                .build()
                .show(fragment.getChildFragmentManager(), "ShareCouponDialogFragment");
    }
}
