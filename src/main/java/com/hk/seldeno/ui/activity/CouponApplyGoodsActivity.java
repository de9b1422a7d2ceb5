/*
 * Shows the goods a coupon applies to. The coupon id read from the intent is passed to a
 * CouponApplyGoodsFragment, which is placed in body_fragment under a fixed title.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.CouponApplyGoodsFragment;

/**
 * 代金券适用商品
 */
public class CouponApplyGoodsActivity extends BaseActivity {

    public static final String COUPON_ID_EXTRA = "coupon_id";

    @BindView(R.id.title)
    TextView title;

    private int couponId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_apply_goods);
        ButterKnife.bind(this);
        readCouponId();
        showGoodsFragment();
    }

    private void readCouponId() {
        Intent intent = getIntent();
        // A missing extra gives 0, which is still passed to the fragment; readCouponId must run
        // before showGoodsFragment for the id to reach it.
        couponId = intent.getIntExtra(COUPON_ID_EXTRA, 0);
    }

    private void showGoodsFragment() {
        title.setText(getResources().getString(R.string.apply_goods));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.body_fragment, CouponApplyGoodsFragment.newInstance(couponId));
        transaction.commit();
    }

}
