/*
 * Flips TagHaveBuyEditActivity's priceCheckBox on each click, so a click on the bound view toggles
 * the box just as tapping the box itself would.
 */
package com.hk.seldeno.sns.ui.activity;

import android.view.View;

/**
 * 有没看到价格的选择
 * 
 * 
 * 
 */
class TagHaveBuyCheckClickListener implements View.OnClickListener {

	final TagHaveBuyEditActivity activity;

	TagHaveBuyCheckClickListener(TagHaveBuyEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.priceCheckBox.isChecked()) {
			activity.priceCheckBox.setChecked(false);
		} else {
			activity.priceCheckBox.setChecked(true);
		}
	}
}
