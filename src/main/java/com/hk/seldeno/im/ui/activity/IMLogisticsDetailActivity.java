/*
 * Shows a LogisticsDetailFragment under the base activity's title bar with the logistics-detail
 * title, and declares EXTRA_ORDER_ID as the intent key for the order id.
 */
package com.hk.seldeno.im.ui.activity;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseSimpleTitleAndFragmentActivity;
import com.hk.seldeno.ui.fragment.BaseFragment;

import app.chat.LogisticsDetailFragment;

/**
 * 聊天信息详情界面：物流信息详情
 * 
 * 
 */
public class IMLogisticsDetailActivity extends BaseSimpleTitleAndFragmentActivity {

    public final static String EXTRA_ORDER_ID = "ORDER_ID";

    @Override
    protected BaseFragment createFragment() {
        return new LogisticsDetailFragment();
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.logistics_detail);
    }

}
