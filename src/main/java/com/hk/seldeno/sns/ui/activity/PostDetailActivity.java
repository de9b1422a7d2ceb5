/*
 * Shows a PostDetailFragment under the post-detail title, with the root view set to fit system
 * windows.
 */
package com.hk.seldeno.sns.ui.activity;

import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseSimpleTitleAndFragmentActivity;
import com.hk.seldeno.ui.fragment.BaseFragment;

import app.posts.PostDetailFragment;

public class PostDetailActivity extends BaseSimpleTitleAndFragmentActivity {

    /**
     * Extra keys for launching this screen with a post and with flags for the comment area and
     * comment input.
     */
    public static final String EXTRA_POST_KEY = "EXTRA_POST";
    public static final String EXTRA_SELECT_COMMENT_AREA_KEY = "EXTRA_SELECT_COMMENT_AREA";
    public static final String EXTRA_WRITE_COMMENT_KEY = "EXTRA_WRITE_COMMENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleView.setText(R.string.post_detail_title);
    }

    @Override
    protected void applyWindowInsets() {
        // Instead of the base class's inset handling, root_view pads itself for the system bars.
        findView(R.id.root_view).setFitsSystemWindows(true);
    }

    @Override
    protected BaseFragment createFragment() {
        return new PostDetailFragment();
    }

}
