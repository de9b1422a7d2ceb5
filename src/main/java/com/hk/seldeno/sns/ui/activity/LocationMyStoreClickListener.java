/*
 * Returns a store picked from LocationActivity's MyStoreAdapter list to the caller. The click
 * packs the tag text and id into an Intent under "tag_content" and "tag_content_id" with action
 * "tag_type_location", sets it as result code 1 and finishes the activity.
 */
package com.hk.seldeno.sns.ui.activity;

import android.content.Intent;
import android.view.View;

// 点击常去的商店后
class LocationMyStoreClickListener implements View.OnClickListener {
	final LocationActivity.MyStoreAdapter holder;
	final String tagContent;
	final String tagContentId;

	LocationMyStoreClickListener(LocationActivity.MyStoreAdapter holder, String tagContent,
			String tagContentId) {
		this.holder = holder;
		this.tagContent = tagContent;
		this.tagContentId = tagContentId;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("tag_content", tagContent);
		intent.putExtra("tag_content_id", tagContentId);
		intent.setAction("tag_type_location");
		holder.activity.setResult(1, intent);
		holder.activity.finish();
	}
}
