package com.hk.seldeno.sns.ui.activity;

import android.os.Bundle;

import com.hk.seldeno.entity.Tag;
import com.hk.seldeno.ui.activity.BaseSimpleTitleAndFragmentActivity;
import com.hk.seldeno.ui.fragment.BaseFragment;

import app.posts.TagPostListFragment;

/**
 * Shows the posts for one tag, titled with its content.
 */
public class TagDetailPostListActivity extends BaseSimpleTitleAndFragmentActivity {

    public static final String EXTRA_TAG = "EXTRA_TAG";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Tag tag = getIntent().getParcelableExtra(EXTRA_TAG);
        // Without a tag in the intent the title is left as the base class set it.
        if (tag != null) {
            titleView.setText(tag.tag_content);
        }
    }

    @Override
    protected BaseFragment createFragment() {
        return new TagPostListFragment();
    }
}
