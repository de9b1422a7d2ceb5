/*
 * Shows the vendor's reservation records in two pages of a ViewPager. Page 0 is a
 * VendorPendingReserveFragment and page 1 is a VendorReserveFragment. Two CheckedTextView tabs
 * each update the checked state and text colours, log an Analytics event and switch the pager to
 * their page. Page swipes are reported to a RecordPageChangeListener built with this activity. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, but its RefreshEvent
 * handler only writes a debug log.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.Debug;

import com.hk.seldeno.ui.adapter.FragmentTabAdapter;
import app.event.RefreshEvent;
import app.vendor.fragment.VendorReserveFragment;
import app.vendor.fragment.VendorPendingReserveFragment;
import de.greenrobot.event.EventBus;
import analytics.Analytics;

import java.util.ArrayList;

/**
 * 预约记录
 */
public class VendorReserveRecordActivity extends VendorBaseActivity implements View.OnClickListener{
    private static final String TAG = "apporecord";

    private ViewPager viewPager;
    private CheckedTextView needConfirmButton;
    private CheckedTextView confirmedButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_reserve_record);
        initTabs();
        initViewPager();
        // Registration happens after the views exist, so events delivered to onEventMainThread
        // never meet unset fields. It is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    public void initViewPager(){
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        VendorPendingReserveFragment needConfirmFragment = new VendorPendingReserveFragment();
        VendorReserveFragment ReserveConfirmedFragment = new VendorReserveFragment();
        // The order of the adds fixes the page indices used by onClick: 0 for pending and 1 for
        // confirmed.
        fragmentList.add(needConfirmFragment);
        fragmentList.add(ReserveConfirmedFragment);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(),fragmentList));
        viewPager.setCurrentItem(0);
        // The listener receives the activity itself, so tab state can be handled from swipes as
        // well as from taps.
        viewPager.setOnPageChangeListener(new RecordPageChangeListener(this));
    }

    /**
     * EventBus calls this on the main thread for each posted RefreshEvent. It only writes a log
     * entry and does not reload either fragment.
     */
    public void onEventMainThread(RefreshEvent event){
        Debug.i(TAG, "refresh");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initTabs(){
        ((TextView)findViewById(R.id.title)).setText(R.string.vendor_appointment_record);
        needConfirmButton = (CheckedTextView) findViewById(R.id.vendor_reserve_need_confirm_btn);
        needConfirmButton.setOnClickListener(this);
        confirmedButton = (CheckedTextView) findViewById(R.id.vendor_reserve_confirmed_btn);
        confirmedButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case restyles the tabs before moving the pager, and the index it passes must match
        // the order in which the fragments were added.
        switch (v.getId()) {
            case R.id.vendor_reserve_need_confirm_btn:
                selectNeedConfirmTab();
                viewPager.setCurrentItem(0);
                break;
            case R.id.vendor_reserve_confirmed_btn:
                selectConfirmedTab();
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * This sets exactly one tab checked, with white text on the chosen tab and red on the other,
     * then logs an Analytics event named for this tab.
     */
    final void selectNeedConfirmTab() {
        confirmedButton.setChecked(false);
        needConfirmButton.setChecked(true);
        needConfirmButton.setTextColor(getResources().getColor(R.color.title_white));
        confirmedButton.setTextColor(getResources().getColor(R.color.main_red));
        Analytics.onEvent(this, "umClickReserveNeedConfirm");
    }

    /**
     * This mirrors selectNeedConfirmTab with the roles swapped, and logs the confirmed-tab event
     * instead.
     */
    final void selectConfirmedTab() {
        confirmedButton.setChecked(true);
        needConfirmButton.setChecked(false);
        confirmedButton.setTextColor(getResources().getColor(R.color.title_white));
        needConfirmButton.setTextColor(getResources().getColor(R.color.main_red));
        Analytics.onEvent(this, "umClickReserveConfirmed");
    }
}
