package com.hk.seldeno.im.ui.activity;

import android.support.v4.view.ViewPager;

class MyFriendsPageChangeListener extends ViewPager.h_2 {

    final IMMyFriendsActivity activity;

    MyFriendsPageChangeListener(IMMyFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {
        activity.selectedPage = position;
        activity.updatePageSelection();
    }
}
