/*
 * Keeps the image pager's page label in step with the pager: each page selection writes the
 * one-based position and the adapter's page count into the indicator view. Scroll callbacks do
 * nothing.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.view.ViewPager;

import com.hk.seldeno.R;

class PagerIndicatorListener implements ViewPager.OnPageChangeListener {
    final LocalCommentListImgPagerActivity activity;

    PagerIndicatorListener(LocalCommentListImgPagerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPageSelected(int i) {
        // Position i is zero-based, so i + 1 is shown. With 5 pages, selecting the first page
        // formats 1 and 5 into viewpager_indicator.
        String indicator = activity.getString(R.string.viewpager_indicator,
                i + 1, activity.pager.getAdapter().getCount());

        activity.indicatorView.setText(indicator);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
