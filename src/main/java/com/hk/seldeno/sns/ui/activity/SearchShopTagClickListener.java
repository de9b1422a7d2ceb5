/*
 * Returns a shop picked from SearchShopTagActivity's results. The click packs its tag text and id
 * under "tag_content" and "tag_content_id" with action "tag_type_location", sets result code 1 and
 * finishes, giving the same extras and action as the LocationActivity pickers.
 */
package com.hk.seldeno.sns.ui.activity;

import android.content.Intent;
import android.view.View;

class SearchShopTagClickListener implements View.OnClickListener {
	final SearchShopTagActivity.ShopTagAdapter holder;
	final String tagContent;
	final String tagContentId;

	SearchShopTagClickListener(SearchShopTagActivity.ShopTagAdapter holder, String tagContent,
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
