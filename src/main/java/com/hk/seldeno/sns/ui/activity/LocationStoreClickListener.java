/*
 * Returns a store picked from LocationActivity's StoreAdapter2 list to the caller. The click puts
 * the tag text and id into an Intent under "tag_content" and "tag_content_id" with action
 * "tag_type_location", sets result code 1 and finishes. The body is identical to
 * LocationMyStoreClickListener's.
 */
package com.hk.seldeno.sns.ui.activity;

import android.content.Intent;
import android.view.View;

class LocationStoreClickListener implements View.OnClickListener {
	final LocationActivity.StoreAdapter2 holder;
	final String tagContent;
	final String tagContentId;

	LocationStoreClickListener(LocationActivity.StoreAdapter2 holder, String tagContent,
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
