/*
 * Base class for tabbed coupon screens: subclasses supply the title, fragments and tab titles, and
 * onCreate binds the views and then connects a ViewPager to a PagerSlidingTabStrip through
 * FragmentTabsAdapter.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;

import app.message.FragmentTabsAdapter;

import java.util.List;

public abstract class BaseCouponActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.pager_tab_strip)
    PagerSlidingTabStrip pager_tab_strip;
    @BindView(R.id.nav_right_text)
    TextView btn_right;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // Binding must come before initViewPager, which uses the bound title, pager and tab strip.
        ButterKnife.bind(this);
        initViewPager();
    }

    @OnClick(R.id.nav_right_text) void onRightButtonInTitleBarClicked() {
    }

    @android.support.annotation.StringRes
    abstract int getTitleRes();

    abstract List<Fragment> getFragments();

    abstract String[] getTabTitles();

    /** The titles the tab strip shows; setTabTitle changes one of them. */
    String[] tabTitles;

    /**
     * Works only after initViewPager has set tabTitles, and position must be within the array. The
     * strip is then told to redraw its tabs.
     */
    void setTabTitle(int position, String title) {
        tabTitles[position] = title;
        pager_tab_strip.notifyDataSetChanged();
    }

    void initViewPager() {
        title.setText(getTitleRes());
        tabTitles = getTabTitles();
        // The same tabTitles array reference is handed to the adapter that setTabTitle later
        // edits.
        FragmentTabsAdapter mAdapter = new FragmentTabsAdapter(getSupportFragmentManager(), getFragments(), tabTitles);
        view_pager.setAdapter(mAdapter);
        // Keeps every page alive, so tab fragments are not destroyed when the user swipes between
        // them.
        view_pager.setOffscreenPageLimit(mAdapter.getCount());
        pager_tab_strip.setViewPager(view_pager);
        // Style 0 is the normal style, so the tab text is not bold.
        pager_tab_strip.setTypeface(null, 0);
    }

}
