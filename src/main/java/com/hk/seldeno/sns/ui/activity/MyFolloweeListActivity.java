/*
 * Shows a FansFolloweeListFragment under a title holding the followee count. As the fragment's
 * CountChangeListener, it rewrites the title whenever the fragment reports a new count.
 */
package com.hk.seldeno.sns.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseSimpleTitleAndFragmentActivity;
import com.hk.seldeno.ui.fragment.BaseFragment;

import app.posts.FansFolloweeListFragment;

public class MyFolloweeListActivity extends BaseSimpleTitleAndFragmentActivity implements
        FansFolloweeListFragment.CountChangeListener {

    public static final String EXTRA_FOLLOWEE_COUNT_KEY = "EXTRA_FOLLOWEE_COUNT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Read as an int; it defaults to 0 when the extra is absent, and the first onCountChanged
        // call replaces it.
        int followee_count = intent.getIntExtra(EXTRA_FOLLOWEE_COUNT_KEY, 0);

        titleView.setText(getString(R.string.post_btn_my_followee, followee_count));
    }

    @Override
    protected BaseFragment createFragment() {
        return new FansFolloweeListFragment();
    }

    @Override
    public void onCountChanged(int old_count, int new_count) {
        titleView.setText(getString(R.string.post_btn_my_followee, new_count));
    }

}
