/*
 * Two-tab charge-record screen. It binds the views, sets the title, then fills a pager with a
 * mobile-fee fragment and a flow fragment, with tab titles in the same order. A
 * PagerSlidingTabStrip is attached to the pager, which has swiping locked.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.FlowChargeRecordFragment;
import com.hk.seldeno.ui.fragment.MobileChargeRecordFragment;
import com.hk.seldeno.ui.views.AggViewPager;

import app.message.FragmentTabsAdapter;

import java.util.ArrayList;

public class ChargeRecordListActivity
        extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    private FlowChargeRecordFragment secondFragment;
    private MobileChargeRecordFragment firstFragment;
    @BindView(R.id.pager_tab_strip)
    PagerSlidingTabStrip mPagerTabStrip;
    @BindView(R.id.pager)
    AggViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_title_with_viewpager);
        ButterKnife.bind(this);
        setTitleText();
        setupPager();
    }

    void setTitleText() {
        mTitle.setText(R.string.mobile_charge_record);
    }

    void setupPager() {
        ArrayList items = new ArrayList<>();
        firstFragment = new MobileChargeRecordFragment();
        // A single empty Bundle is given to both fragments as their arguments, so they share one
        // instance.
        Bundle bundle = new Bundle();
        firstFragment.setArguments(bundle);
        items.add(firstFragment);

        secondFragment = new FlowChargeRecordFragment();
        secondFragment.setArguments(bundle);
        items.add(secondFragment);

        // Titles line up with the items by position: the mobile-fee tab comes first and the flow
        // tab second.
        String[] titles = new String[]{getString(R.string.mobile_fee), getString(R.string.flow)};
        FragmentTabsAdapter tabsAdapter = new FragmentTabsAdapter(
                getSupportFragmentManager(),
                items,
                titles
        );
        mViewPager.setAdapter(tabsAdapter);
        mViewPager.setSwipeLocked(true);
        // The tab strip reads the pager's adapter when attached, so the adapter must be set first.
        mPagerTabStrip.setViewPager(mViewPager);
        // Style 0 is Typeface.NORMAL, and a null typeface keeps the strip's current font family.
        mPagerTabStrip.setTypeface(null, 0);
    }
}
