/*
 * Shows vendor orders in four swipeable tabs. Each tab is a VendorOrderFragment told which list to
 * load through its "order_type" argument: "finished", "wait_pay", "unused" or "canceled". The
 * adapter pairs titles and fragments by position, so the title array and the fragment list must
 * stay in the same order.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.AggViewPager;

import java.util.ArrayList;

import app.message.FragmentTabsAdapter;
import app.vendor.fragment.VendorOrderFragment;

public class VendorOrderActivity extends VendorBaseActivity {

    @BindView(R.id.pager_tab_strip)
    PagerSlidingTabStrip mPagerTabStrip;

    @BindView(R.id.pager)
    AggViewPager mViewPager;

    @BindView(R.id.title)
    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initTabs();
    }

    public void initTabs() {
        mTitle.setText(R.string.vendor_order);
        // tabTitles[i] labels fragments.get(i). Reordering one without the other puts the wrong
        // label on a tab.
        final String[] tabTitles = {
                getString(R.string.title_order_status_have_done),
                getString(R.string.title_order_status_ready_to_pay),
                getString(R.string.not_spending),
                getString(R.string.title_order_status_ready_to_cancel)
        };
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The same variable is reused for every tab, but each fragment gets its own new Bundle, so
        // no arguments are shared.
        VendorOrderFragment vendorOrderFragment;
        //tab1
        vendorOrderFragment = new VendorOrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("order_type", "finished");
        vendorOrderFragment.setArguments(bundle1);
        fragments.add(vendorOrderFragment);
        //tab2
        vendorOrderFragment = new VendorOrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("order_type", "wait_pay");
        vendorOrderFragment.setArguments(bundle2);
        fragments.add(vendorOrderFragment);
        //tab3
        vendorOrderFragment = new VendorOrderFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("order_type", "unused");
        vendorOrderFragment.setArguments(bundle3);
        fragments.add(vendorOrderFragment);
        //tab4
        vendorOrderFragment = new VendorOrderFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("order_type", "canceled");
        vendorOrderFragment.setArguments(bundle4);
        fragments.add(vendorOrderFragment);
        final FragmentTabsAdapter adapter = new FragmentTabsAdapter(getSupportFragmentManager(),
                fragments,
                tabTitles);
        mViewPager.setAdapter(adapter);
        // The limit equals the tab count, four, so every order fragment stays alive while the user
        // swipes instead of being rebuilt.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mPagerTabStrip.setViewPager(mViewPager);
        // A null typeface with style 0, Typeface.NORMAL, draws the tab titles in the normal
        // weight.
        mPagerTabStrip.setTypeface(null, 0);
    }
}
