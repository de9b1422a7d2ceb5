/*
 * Shows the refund-completed screen: the base activity hosts the fragment from createFragment, and
 * onCreate sets the title once super.onCreate has run.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.ApplyRefundSuccessFragment;
import com.hk.seldeno.ui.fragment.BaseFragment;

/**
 * 申请退款完成页面
 *
 */

public class ApplyRefundSuccessActivity extends BaseSimpleTitleAndFragmentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		titleView.setText(R.string.refound_done);
	}

	@Override
	protected BaseFragment createFragment()
	{
		ApplyRefundSuccessFragment fragment = new ApplyRefundSuccessFragment();
		// Passes the launching intent's extras on unchanged as the fragment's arguments; with no
		// extras the arguments are null.
		fragment.setArguments(getIntent().getExtras());
		return fragment;
	}
}
