/*
 * Handles taps on the main screen tabs: reads the tab index from the view's tag, selects that tab,
 * then runs side effects for particular tabs.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import app.event.ShopOpenOrCloseEvent;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.HomeFragment;

import de.greenrobot.event.EventBus;

class MainTabClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each tab view needs an Integer tag under R.id.index; a missing tag fails when the cast
        // unboxes null.
        int i = (int) v.getTag(R.id.index);
        activity.selectTab(i);
        // Moving to any tab other than 0 cancels touch handling in the home fragment, but only if
        // that fragment has been created.
        if (i != 0 && activity.fragments[0] != null) {
            HomeFragment homeFragment = (HomeFragment) (activity.fragments[0]);
            homeFragment.cancelTouch();
        }

        // Tab 1 posts a ShopOpenOrCloseEvent with enabled true on the default EventBus, and tab 3
        // calls setRedPointVisible(0). Other tabs do nothing more.
        switch (i) {
            case 1:
                ShopOpenOrCloseEvent shopOpenOrClose = new ShopOpenOrCloseEvent();
                shopOpenOrClose.enabled = true;
                EventBus.getDefault().post(shopOpenOrClose);
                break;
            case 3:
                activity.setRedPointVisible(0);
                break;
            default:
                break;
        }
    }
}
