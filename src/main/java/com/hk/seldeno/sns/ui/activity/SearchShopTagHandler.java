/*
 * Handles one page of shop search results for SearchShopTagActivity. Accepted data is appended to
 * shopTags, passed to the adapter and the list is refreshed. The load-more container is told the
 * outcome each time: loadMoreFinish after a reply, or loadMoreError with the status and body text
 * after a failure.
 */
package com.hk.seldeno.sns.ui.activity;

import com.hk.seldeno.sns.entity.ShopTagResItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * 检索商家判断
 * 
 * 
 */
class SearchShopTagHandler extends JsonResponseHandler {

	final SearchShopTagActivity activity;

	SearchShopTagHandler(SearchShopTagActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		super.onSuccess(statusCode, headers, response);

		ShopTagResItem item = JsonParser.getInstance().parse(response,
				ShopTagResItem.class);

		boolean success = false;
		if (checkResult(item, activity.self, false, true)) {
			if (item.data != null) {
				activity.shopTags.addAll(item.data);
				activity.adapter.setTags(activity.shopTags);
				activity.adapter.notifyDataSetChanged();
				success = true;
			}

			// pageNo is advanced whenever checkResult accepts the reply, including when data is
			// null; in that case success stays false.
			activity.pageNo++;
		}
		activity.loadMoreContainer.loadMoreFinish(
				activity.adapter.isEmpty(), success);

	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] errorResponse, Throwable throwable) {
		super.onFailure(statusCode, headers, errorResponse, throwable);
		activity.loadMoreContainer.loadMoreError(statusCode,
				errorResponse == null ? "" : new String(errorResponse));
	}
}
