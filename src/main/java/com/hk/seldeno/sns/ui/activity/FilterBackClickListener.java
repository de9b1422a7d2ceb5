/*
 * Finishes FilterActivity on click, so the user lands back on the screen beneath it in the back
 * stack.
 */
package com.hk.seldeno.sns.ui.activity;

import android.view.View;

/**
 * 返回照片标签编辑页面
 * 
 */
class FilterBackClickListener implements View.OnClickListener {

	final FilterActivity activity;

	FilterBackClickListener(FilterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
