/*
 * Screen titled with the have_buy string; its content is a TagHaveBuyListFragment supplied through
 * the base class's createFragment hook.
 */
package com.hk.seldeno.sns.ui.activity;

import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseSimpleTitleAndFragmentActivity;
import com.hk.seldeno.ui.fragment.BaseFragment;

import app.posts.TagHaveBuyListFragment;

public class HaveBuyActivity extends BaseSimpleTitleAndFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // titleView belongs to the base class and is usable only after super.onCreate.
        titleView.setText(getResources().getString(R.string.have_buy));
    }

	@Override
	protected BaseFragment createFragment() {
		return new TagHaveBuyListFragment();
	}

}
