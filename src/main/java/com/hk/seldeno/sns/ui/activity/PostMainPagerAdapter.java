/*
 * Hands PostMainActivity's fragments straight to FragmentTabsAdapter and supplies page titles from
 * string resources through the LocationApplication instance.
 */
package com.hk.seldeno.sns.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;

import app.message.FragmentTabsAdapter;

import java.util.List;

class PostMainPagerAdapter extends FragmentTabsAdapter {
    final PostMainActivity activity;

    PostMainPagerAdapter(PostMainActivity activity, FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
        this.activity = activity;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        // Position 0 is titled with shai_tab_hot and position 1 with shai_tab_follow. Any other
        // position returns null, so every page past the second gets a null title.
        switch (position) {
            case 0:
                title = LocationApplication.getInstance().getString(
                        R.string.shai_tab_hot);
                break;
            case 1:
                title = LocationApplication.getInstance().getString(
                        R.string.shai_tab_follow);
                break;

            default:
                break;
        }

        return title;
    }
}
