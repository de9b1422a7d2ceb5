/*
 * Hosts one ShopListFragment per CouponStatus in a tabbed pager and keeps them on the business
 * type chosen with the switch. Views are bound and the presenter injected before the pager is
 * built. switchUseType gives every fragment the type, while loadCoupons sets it on the presenter
 * and refreshes the fragments already added. Counts come back through showCounts and end up in the
 * tab titles.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.ShopListFragment;
import com.hk.seldeno.ui.views.SwitchButton;

import javax.inject.Inject;

import app.di.PrefsModule;
import app.di.app.ComponentHolder;
import app.enums.BusinessType;
import app.enums.CouponStatus;
import app.events.FilterView;
import app.inject.MyCouponActivityComponent;
import app.mvp.view.CountsView;

/**
 * My coupons: one list page per coupon state, for the O2O or the mall business chosen with the
 * switch; the tab titles carry the count of each state.
 */
public class MyCouponActivity extends BaseActivity implements CountsView {

    PagerSlidingTabStrip pager_tab_strip;
    ViewPager view_pager;
    SwitchButton switch_tab;

    @Inject
    FilterView presenter;

    Unbinder unbinder;
    /**
     * fragments, counts and TITLES share the same page position, so TITLES needs one entry per
     * CouponStatus value.
     */
    final ShopListFragment[] fragments = new ShopListFragment[CouponStatus.values().length];
    final int[] counts = new int[CouponStatus.values().length];
    static final int[] TITLES = {R.string.coupon_can_use_xx, R.string.coupon_cannot_use_xx, R.string.coupon_used_xx};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        // Must run before any use of pager_tab_strip, view_pager or switch_tab, since those fields
        // are not looked up anywhere else.
        unbinder = new MyCouponActivityBinding<>(this, Finder.ACTIVITY, this);
        ((TextView) findViewById(R.id.title)).setText(R.string.title_my_coupon);
        MyCouponActivityComponent.builder()
                .setMyCouponActivityModule(new PrefsModule(this))
                .setAppComponent(ComponentHolder.getComponent())
                .build().inject(this);
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = ShopListFragment.newInstance(CouponStatus.values()[i]);
        }
        view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position], String.valueOf(counts[position]));
            }
        });
        // A limit equal to the page count keeps every page alive, so loadCoupons reaches every
        // fragment once it has been added.
        view_pager.setOffscreenPageLimit(fragments.length);
        pager_tab_strip.setViewPager(view_pager);
        switch_tab.setSwitchListener(new MyCouponSwitchListener(this));
        // The first type is O2O; fragments not yet added are skipped by the loadCoupons call that
        // follows.
        switchUseType(BusinessType.O2O);
        loadCoupons(BusinessType.O2O);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    void switchUseType(BusinessType type) {
        for (ShopListFragment fragment : fragments) {
            fragment.setShopType(type);
        }
    }

    void loadCoupons(BusinessType type) {
        presenter.setBusinessType(type);
        for (ShopListFragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.refresh(true);
            }
        }
    }

    void goToTakeCouponPage() {
        startActivity(new Intent(this, TakeCouponActivity.class));
    }

    @Override
    public void showCounts(int canUse, int cannotUse, int canTake) {
        // The three values fill tab positions 0, 1 and 2. notifyDataSetChanged makes the strip
        // call getPageTitle again, so a canUse of 3 turns the first title into coupon_can_use_xx
        // formatted with 3.
        counts[0] = canUse;
        counts[1] = cannotUse;
        counts[2] = canTake;
        pager_tab_strip.notifyDataSetChanged();
    }
}
