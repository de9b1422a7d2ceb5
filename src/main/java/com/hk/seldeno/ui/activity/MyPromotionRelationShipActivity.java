/*
 * A two-tab relationship page on BaseRelationShipActivity, with a statistics chart tab and a list
 * tab whose title carries a count. The count starts from RELATION_COUNT_EXTRA and is replaced
 * whenever the list fragment calls onIndexSelected. ENTER_RELATION_PAGE_EXTRA opens the page on
 * the list tab.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.Fragment;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.PromotionChartFragment;
import com.hk.seldeno.ui.fragment.PromotionListFragment;

import java.util.ArrayList;

public class MyPromotionRelationShipActivity extends BaseRelationShipActivity implements PromotionListFragment.OnItemSelectedListener {
    public static final String RELATION_COUNT_EXTRA = "EXTRA_RELATION_COUNT";
    public static final String ENTER_RELATION_PAGE_EXTRA = "EXTRA_ENTER_RELATION_PAGE";

    private int relationCount = 0;
    private boolean enterRelationPage = false;

    @Override
    int getLayoutRes() {
        return R.layout.activity_my_promtion_relation_ship;
    }

    @Override
    void readExtras() {
        super.readExtras();
        // Missing extras keep the field defaults, 0 and false.
        relationCount = getIntent().getIntExtra(RELATION_COUNT_EXTRA, relationCount);
        enterRelationPage = getIntent().getBooleanExtra(ENTER_RELATION_PAGE_EXTRA, enterRelationPage);
    }

    @Override
    void setupViewPager() {
        super.setupViewPager();
        if (enterRelationPage) {
            // Runs after the base pager setup, so tab 1 (the list) replaces the default first tab.
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new PromotionChartFragment());
        fragments.add(new PromotionListFragment());
        return fragments;
    }

    @Override
    String[] getTabTitles() {
        return new String[]{
                getString(R.string.statistic),
                getString(R.string.my_relation_with_num, relationCount)
        };
    }

    @Override
    public void onIndexSelected(int index) {
        // The reported value becomes the count in tab 1's title; for example, 7 fills the
        // my_relation_with_num placeholder with 7.
        setTabTitle(1, getString(R.string.my_relation_with_num, index));
    }
}
