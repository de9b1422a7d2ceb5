/*
 * Shows a LikerListFragment under a title formatted with the like count passed in the launching
 * intent.
 */
package com.hk.seldeno.sns.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseSimpleTitleAndFragmentActivity;
import com.hk.seldeno.ui.fragment.BaseFragment;

import app.posts.LikerListFragment;

public class LikerListActivity extends BaseSimpleTitleAndFragmentActivity {

    /**
     * Extra keys that callers put on the intent when launching this screen.
     */
    public static final String EXTRA_POST_ID_KEY = "EXTRA_POST_ID";
    public static final String EXTRA_LIKE_COUNT_KEY = "EXTRA_LIKE_COUNT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The count is read as a long, and a missing extra gives 0, so the title then shows zero
        // likes.
        long like_count = intent.getLongExtra(EXTRA_LIKE_COUNT_KEY, 0);

        titleView.setText(getString(R.string.liker_list_title , like_count));
    }

	@Override
	protected BaseFragment createFragment() {
		return new LikerListFragment();
	}

}
