/*
 * Shows a chat message's location in a LocationFragment under a titled bar, with swipe-back
 * enabled.
 */
package com.hk.seldeno.im.ui.activity;

import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseSimpleTitleAndFragmentActivity;
import com.hk.seldeno.ui.fragment.BaseFragment;

import app.chat.LocationFragment;

public class IMBrowseLocationActivity extends BaseSimpleTitleAndFragmentActivity {

	public static final String MSG_ID_EXTRA = "EXTRA_MSG_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText(R.string.im_title_location);
	}

	@Override
	protected BaseFragment createFragment() { return new LocationFragment(); }

	@Override
	protected boolean isSwipeBackEnabled() { return true; }
}
