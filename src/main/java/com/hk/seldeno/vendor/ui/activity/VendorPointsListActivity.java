/*
 * Shows a vendor's point balance from the "vendorPoint" extra above a two-page ViewPager. Page 0
 * holds the rebate fragment and page 1 the recharge fragment. Two tab buttons and a page-change
 * listener are separate classes that receive this activity. selectDeductTab and selectAddTab are
 * package-visible and restyle the two buttons as opposite pairs. A recharge button gets its own
 * click listener.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.TextView;

import com.hk.seldeno.R;

import java.util.ArrayList;

import app.message.FragmentTabsAdapter;
import app.vendor.fragment.VendorRebateFragment;
import app.vendor.fragment.VendorRechargeFragment;

public class VendorPointsListActivity extends VendorBaseActivity implements
        AbsListView.OnScrollListener {
    private Button rechargeButton;
    private Button deductPointButton;
    private Button addPointButton;
    private TextView pointNumberText;
    ViewPager viewPager;

    private  ArrayList<Fragment> fragments;

    /**
     * Set to -1 when the intent has no "vendorId" extra.
     */
    int vendorId;
    String vendorPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_points_frame);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Views are looked up first because the intent handling below writes into pointNumberText.
        initViews();
        initViewPager();

        Intent intent = getIntent();
        // Without an intent, vendorId keeps its default 0 and the balance text stays as the layout
        // left it.
        if (intent != null) {
            vendorId = intent.getIntExtra("vendorId", -1);
            vendorPoint = intent.getStringExtra("vendorPoint");

            pointNumberText.setText(vendorPoint);
        }

        //bind events
        rechargeButton.setOnClickListener(new PointsToRechargeClickListener(this));
        deductPointButton.setOnClickListener(new PointsFirstTabClickListener(this));
        addPointButton.setOnClickListener(new PointsSecondTabClickListener(this));
    }

    private void initViews() {
        pointNumberText = (TextView) findViewById(R.id.point_number_tv);
        rechargeButton = (Button) findViewById(R.id.recharge_btn);
        deductPointButton = (Button) findViewById(R.id.deduct_point);
        addPointButton = (Button) findViewById(R.id.add_point);
    }

    //change tab
    final void selectDeductTab() {
        deductPointButton.setBackgroundResource(R.drawable.deduct_point2);
        deductPointButton.setTextColor(getResources().getColor(R.color.title_white));
        addPointButton.setBackgroundResource(R.drawable.add_point2);
        addPointButton.setTextColor(getResources().getColor(R.color.main_red));
    }

    final void selectAddTab() {
        deductPointButton.setBackgroundResource(R.drawable.deduct_point1);
        deductPointButton.setTextColor(getResources().getColor(R.color.main_red));
        addPointButton.setBackgroundResource(R.drawable.add_point1);
        addPointButton.setTextColor(getResources().getColor(R.color.title_white));
    }

    public void initViewPager() {
        viewPager  = (ViewPager)findViewById(R.id.viewpager);
        // The order of the adds fixes the page indices: rebate is 0 and recharge is 1. Anything
        // that maps buttons to pages depends on this order.
        fragments = new ArrayList<Fragment>();

        Fragment rebateFragment = VendorRebateFragment.newInstance();
        Fragment rechargeFragment = VendorRechargeFragment.newInstance();

        fragments.add(rebateFragment);
        fragments.add(rechargeFragment);

        // No title array is passed here, unlike the order tabs, because the buttons act as the tab
        // labels.
        viewPager.setAdapter(new FragmentTabsAdapter(getSupportFragmentManager(), fragments));
        // Page 0, the rebate page, is shown first.
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new PointsPageChangeListener(this));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
