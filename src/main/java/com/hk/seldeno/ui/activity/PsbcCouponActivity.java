/*
 * Opens a coupon screen that shows a header banner and a coupon list. onCreate binds the views,
 * sets the header, and then replaces the fm_content container with a CouponListFragment set up for
 * O2O business and the HOT filter. The right-hand title button opens the user's own coupon list.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.CouponListFragment;
import com.hk.seldeno.ui.views.PsbcZebraCrossing;

import app.enums.BusinessType;
import app.enums.ShopFilterType;

public class PsbcCouponActivity extends BaseActivity {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.view_psbc_head) PsbcZebraCrossing view_psbc_head;
    @BindView(R.id.nav_right_text) TextView btn_right;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psbc_coupon);
        ButterKnife.bind(this);
        initHeader();
        setupCouponList();
    }

    private void setupCouponList() {
        CouponListFragment fragment = CouponListFragment.newInstance(BusinessType.O2O, ShopFilterType.HOT);
        // Sets the fixed keyword "1" on the fragment before the transaction attaches it.
        fragment.setKeyword("1");
        // Because replace is used, the fragment swaps out anything already in fm_content instead
        // of stacking on top of it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fm_content, fragment).commit();
    }

    void initHeader() {
        title.setText(getString(R.string.psbc_coupon));
        btn_right.setText(R.string.title_my_coupon);
        // The zebra-crossing header view is only made visible on this screen.
        view_psbc_head.setVisibility(View.VISIBLE);
    }

    /** 我的优惠券 */
    @OnClick(R.id.nav_right_text)
    public void goToMyCouponPage() {
        Intent intent = new Intent(this, MyCouponActivity.class);
        startActivity(intent);
    }

}
