/*
 * Handles clicks on a banner page. Each page keeps its own position and compares it with the
 * adapter's pageCount; for example, with 3 pages only position 2 acts.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.ui.activity.MainActivity;

class BannerPageClickListener implements View.OnClickListener {
	final BannerPagerAdapter pagerAdapter;
	final int position;

	BannerPageClickListener(BannerPagerAdapter pagerAdapter, int position) {
		this.pagerAdapter = pagerAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// only the last page opens the main screen
		if (position == pagerAdapter.pageCount - 1) {
			Intent intent = new Intent(pagerAdapter.context, MainActivity.class);
			pagerAdapter.context.startActivity(intent);
		}
	}
}
