package com.hk.seldeno.sns.ui.activity;

import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseSimpleTitleAndFragmentActivity;
import com.hk.seldeno.ui.fragment.BaseFragment;

import app.posts.ReportPostFragment;

/**
 * Report screen; the post id is passed to it under EXTRA_POST_ID.
 */
public class ReportPostActivity extends BaseSimpleTitleAndFragmentActivity {
    public static final String EXTRA_POST_ID = "EXTRA_POST_ID";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.post_btn_report);
    }

    @Override
    protected BaseFragment createFragment() {
        return new ReportPostFragment();
    }

}
