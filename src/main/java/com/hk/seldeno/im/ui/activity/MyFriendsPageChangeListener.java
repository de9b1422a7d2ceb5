/*
 * Copies the ViewPager's newly selected position into the friends activity's selectedPage before
 * asking it to update the selection, so the update reads the new page.
 */
package com.hk.seldeno.im.ui.activity;

import android.support.v4.view.ViewPager;

class MyFriendsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final IMMyFriendsActivity activity;

    MyFriendsPageChangeListener(IMMyFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectedPage = position;
        activity.updatePageSelection();
    }
}
