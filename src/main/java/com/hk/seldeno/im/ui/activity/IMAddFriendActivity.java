/*
 * Screen for adding a friend: the base activity provides the title bar and hosts the
 * AddFriendFragment returned by createFragment, and onCreate sets the title once the base setup
 * has run.
 */
package com.hk.seldeno.im.ui.activity;

import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseSimpleTitleAndFragmentActivity;
import com.hk.seldeno.ui.fragment.BaseFragment;

import app.chat.AddFriendFragment;

public class IMAddFriendActivity extends BaseSimpleTitleAndFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText(R.string.im_title_add_friend);
	}

	@Override
	protected BaseFragment createFragment() {
		// A new fragment is built each time the base class asks for one.
		return new AddFriendFragment();
	}

	@Override
	protected boolean isSwipeBackEnabled() {
		return true;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// State is intentionally not saved
	}
}
