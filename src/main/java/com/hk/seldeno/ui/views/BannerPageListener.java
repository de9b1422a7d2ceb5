/*
 * Pauses banner auto-scroll while the pager is being dragged or is settling, and resumes it once
 * the pager is idle again.
 */
package com.hk.seldeno.ui.views;

import android.support.v4.view.ViewPager;

class BannerPageListener extends ViewPager.SimpleOnPageChangeListener {
    final BannerViewPager pager;

    BannerPageListener(BannerViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        // The argument is a ViewPager scroll state despite its name: 0 is idle, 1 dragging, 2
        // settling. Other values change nothing.
        switch (position) {
            case 0:
                pager.startAutoScroll();
                break;
            case 1:
            case 2:
                pager.stopAutoScroll();
                break;
        }
    }
}
