/*
 * Shows MyFansFragment under a title formatted with the follower count from the launching intent.
 * The title is set once and is not updated afterward.
 */
package com.hk.seldeno.sns.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseSimpleTitleAndFragmentActivity;
import com.hk.seldeno.ui.fragment.BaseFragment;

import app.posts.MyFansFragment;

public class MyFansListActivity extends BaseSimpleTitleAndFragmentActivity {

    public static final String EXTRA_FOLLOWER_COUNT_KEY = "EXTRA_FOLLOWER_COUNT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Read as an int; it defaults to 0 when the extra is absent.
        int follower_count = intent.getIntExtra(EXTRA_FOLLOWER_COUNT_KEY, 0);

        titleView.setText(getString(R.string.post_btn_my_fans, follower_count));
    }

    @Override
    protected BaseFragment createFragment() {
        return new MyFansFragment();
    }

}
