/*
 * Opens SearchShopTagActivity from LocationActivity with request code 1. The picked shop tag then
 * comes back through LocationActivity's onActivityResult.
 */
package com.hk.seldeno.sns.ui.activity;

import android.content.Intent;
import android.view.View;

class LocationSearchClickListener implements View.OnClickListener  {
	final LocationActivity activity;

	LocationSearchClickListener(LocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.context, SearchShopTagActivity.class);
		activity.startActivityForResult(intent, 1);
	}
	
}
