/*
 * Coupon-taking screen built on BaseCouponActivity. It supplies three CouponListFragment tabs with
 * their titles: hot, then self-sale or nearby, then unrestricted. Its right title-bar button opens
 * the user's own coupons. The business type is read from the intent as an enum ordinal, and it
 * decides whether the middle tab filters self-sold or nearby coupons.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.enums.BusinessType;
import app.enums.ShopFilterType;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.CouponListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券
 */
public class TakeCouponActivity extends BaseCouponActivity {

    public static final String EXTRA_USE_PLACE_KEY = "EXTRA_USE_PLACE";
    BusinessType usePlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that usePlace is already set if the base class builds its
        // tabs during its own onCreate.
        readUsePlace();
        super.onCreate(savedInstanceState);
    }

    @Override
    void initViewPager() {
        super.initViewPager();

        btn_right.setText(R.string.title_my_coupon);
    }

    @Override
    int getTitleRes() {
        return R.string.title_take_coupon;
    }

    @Override
    List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // The order of the fragments must match getTabTitles. A MALL place uses SELF for the
        // middle tab, and every other place uses NEARBY.
        fragments.add(CouponListFragment.newInstance(usePlace, ShopFilterType.HOT));
        fragments.add(CouponListFragment.newInstance(usePlace,
                isMallPlace() ? ShopFilterType.SELF : ShopFilterType.NEARBY));
        fragments.add(CouponListFragment.newInstance(usePlace, ShopFilterType.FREE));
        return fragments;
    }

    @Override
    String[] getTabTitles() {
        return new String[]{getString(R.string.coupon_hot)
                , getString(isMallPlace() ? R.string.coupon_self_sale : R.string.coupon_nearby)
                , getString(R.string.coupon_no_limit)};
    }

    @Override
    void onRightButtonInTitleBarClicked() {
        openMyCoupons();
    }

    void openMyCoupons() {
        Intent intent = new Intent(this, MyCouponActivity.class);
        startActivity(intent);
    }

    void readUsePlace() {
        // The extra holds an ordinal and defaults to O2O when absent; a value outside the enum's
        // range makes the array lookup throw.
        int i = getIntent().getIntExtra(EXTRA_USE_PLACE_KEY, BusinessType.O2O.ordinal());
        usePlace = BusinessType.values()[i];
    }

    boolean isMallPlace() {
        return usePlace == BusinessType.MALL;
    }

}
