/*
 * Supplies the can-use-goods title string and a new CouponUsableGoodsFragment to
 * BaseSimpleTitleAndFragmentActivity.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.fragment.CouponUsableGoodsFragment;

public class CouponUsableGoodsListActivity extends BaseSimpleTitleAndFragmentActivity {

    public static final String EXTRA_COUPON_ID = "EXTRA_COUPON_ID";
    public static final String EXTRA_USE_PLACE = "EXTRA_USE_PLACE";

    @Override
    protected String getTitleText() {
        return getString(R.string.title_can_use_goods);
    }

    @Override
    protected BaseFragment createFragment() {
        return new CouponUsableGoodsFragment();
    }
}
