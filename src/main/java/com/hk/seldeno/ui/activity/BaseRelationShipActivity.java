/*
 * Abstract tabbed screen whose subclass supplies the layout, the fragments and the tab titles.
 * onCreate binds the views, reads the member mobile ids from the intent, shows the filter button
 * only when there is more than one id, and connects the ViewPager to the tab strip. The filter
 * popup is created on first use and reused afterwards. notifyFragments passes a filter to every
 * fragment, so each fragment must implement RelationShipListener.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.AggViewPager;
import com.hk.seldeno.ui.views.FilterAccountPopWindow;

import app.message.FragmentTabsAdapter;

import java.util.ArrayList;

public abstract class BaseRelationShipActivity extends BaseActivity {
    public static final String EXTRA_MEMBER_MOBILE_IDS = "EXTRA_MEMBER_MOBILE_IDS";

    @BindView(R.id.btn_filter)
    TextView btn_filter;

    @BindView(R.id.pager_tab_strip)
    PagerSlidingTabStrip mPagerTabStrip;
    @BindView(R.id.viewpager)
    AggViewPager mViewPager;

    FilterAccountPopWindow filterPopWindow;

    String[] memberMobileIds;

    ArrayList<Fragment> fragments;
    String[] tabTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutRes());

        ButterKnife.bind(this);

        readExtras();
        updateFilterVisibility();
        setupViewPager();
    }

    void readExtras() {
        memberMobileIds = getIntent().getStringArrayExtra(EXTRA_MEMBER_MOBILE_IDS);
    }

    void updateFilterVisibility() {
        // The filter is hidden when the extra is missing or holds 0 or 1 ids.
        if (memberMobileIds == null || memberMobileIds.length <= 1) {
            btn_filter.setVisibility(View.GONE);
        } else {
            btn_filter.setVisibility(View.VISIBLE);
        }
    }

    void setupViewPager() {
        fragments = getFragments();

        // The title array is kept by assignment inside the call, so setTabTitle edits the same
        // array the adapter holds.
        FragmentTabsAdapter adapter = new FragmentTabsAdapter(getSupportFragmentManager(), fragments, tabTitles = getTabTitles());
        mViewPager.setAdapter(adapter);
        mPagerTabStrip.setViewPager(mViewPager);
        // Style 0 is Typeface.NORMAL, applied to the default typeface.
        mPagerTabStrip.setTypeface(null, 0);
    }

    @OnClick(R.id.btn_filter)
    void showFilterPop() {
        // Created once with its listener, then shown again on later clicks.
        if (filterPopWindow == null) {
            filterPopWindow = new FilterAccountPopWindow(this);
            filterPopWindow.setListener(new FilterAccountListener(this));
        }
        filterPopWindow.showAsDropDown(btn_filter);
    }

    void notifyFragments(String memberIds) {
        // A fragment that does not implement RelationShipListener throws ClassCastException here.
        for (int i = 0; i < fragments.size(); i++) {
            ((RelationShipListener) fragments.get(i)).onFilterChanged(memberIds);
        }
    }

    /**
     * Replaces the title of one tab; the adapter reads the same array.
     */
    void setTabTitle(int position, String title) {
        // position must be within tabTitles, or an ArrayIndexOutOfBoundsException is thrown.
        tabTitles[position] = title;
        mPagerTabStrip.notifyDataSetChanged();
    }

    abstract ArrayList<Fragment> getFragments();

    abstract String[] getTabTitles();

    abstract int getLayoutRes();

    public interface RelationShipListener {
        void onFilterChanged(String memberIds);
    }
}
