/*
 * Keeps IMBrowseConversationImageActivity's image counter in step with the pager: each page
 * selection calls updateCounter, while scroll progress and scroll-state changes are ignored.
 */
package com.hk.seldeno.im.ui.activity;

import android.support.v4.view.ViewPager;

class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
    final IMBrowseConversationImageActivity activity;

    ImagePageChangeListener(IMBrowseConversationImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateCounter();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
