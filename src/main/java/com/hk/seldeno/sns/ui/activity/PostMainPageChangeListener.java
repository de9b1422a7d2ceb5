/*
 * Keeps PostMainActivity's tab highlight in step with swipes by passing each newly selected page
 * position to selectTab. Scroll progress and scroll state changes are ignored.
 */
package com.hk.seldeno.sns.ui.activity;

import android.support.v4.view.ViewPager;

class PostMainPageChangeListener implements ViewPager.OnPageChangeListener {

    final PostMainActivity activity;

    PostMainPageChangeListener(PostMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(position);
    }
}
