package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.FlowRecordFragment;
import com.hk.seldeno.ui.fragment.MobileFeeRecordFragment;
import com.hk.seldeno.ui.views.AggViewPager;

import app.message.FragmentTabsAdapter;

import java.util.ArrayList;

/**
 * Two tabs of charge records, mobile fee and data flow, with swiping between tabs locked.
 */
public class ChargeRecordListActivity
        extends BaseActivity {
    @BindView(R.ViewIds.title)
    TextView mTitle;
    private FlowRecordFragment secondFragment;
    private MobileFeeRecordFragment firstFragment;
    @BindView(R.ViewIds.pager_tab_strip)
    PagerSlidingTabStrip mPagerTabStrip;
    @BindView(R.ViewIds.pager)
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
        firstFragment = new MobileFeeRecordFragment();
        Bundle bundle = new Bundle();
        // Both fragments receive the same empty Bundle instance as their arguments.
        firstFragment.setArguments(bundle);
        items.add(firstFragment);

        secondFragment = new FlowRecordFragment();
        secondFragment.setArguments(bundle);
        items.add(secondFragment);

        // Title order must match the order of the fragments added to items.
        String[] titles = new String[]{getString(R.string.mobile_fee), getString(R.string.flow)};
        FragmentTabsAdapter tabsAdapter = new FragmentTabsAdapter(
                getSupportFragmentManager(),
                items,
                titles
        );
        mViewPager.setAdapter(tabsAdapter);
        mViewPager.setSwipeLocked(true);
        mPagerTabStrip.setViewPager(mViewPager);
        // Null typeface with style 0 means the default typeface at normal style.
        mPagerTabStrip.setTypeface(null, 0);
    }
}
