/*
 * Fills LocationActivity's two store lists from a ShopTagItem reply. data.mystores goes to
 * haveBeenTagList through a MyStoreAdapter, and data.stores goes to nearShopList through a
 * StoreAdapter2. Each list is replaced only when its part of the reply is non-null and non-empty,
 * so an empty part leaves that list's current adapter in place. onFinish closes the loading dialog
 * after success or failure.
 */
package com.hk.seldeno.sns.ui.activity;

import com.hk.seldeno.sns.entity.ShopTagItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

/**
 * 处理商家标签列表请求
 * 
 */
class LocationSearchHandler extends JsonResponseHandler {

	final LocationActivity activity;

	LocationSearchHandler(LocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		super.onSuccess(statusCode, headers, response);

		ShopTagItem item = JsonParser.getInstance().parse(response,
				ShopTagItem.class);

		if (checkResult(item, activity.context)) {
			if (item.data.mystores != null && item.data.mystores.size() > 0) {
				// The raw cast needs the parsed list to be an ArrayList at runtime; otherwise a
				// ClassCastException is thrown.
				LocationActivity.MyStoreAdapter hotTagAdapter = activity.new MyStoreAdapter(
						(ArrayList) item.data.mystores);
				activity.haveBeenTagList.setAdapter(hotTagAdapter);
			}

			if (item.data.stores != null && item.data.stores.size() > 0) {
				LocationActivity.StoreAdapter2 hotTagAdapter2 = activity.new StoreAdapter2(
						(ArrayList) item.data.stores);
				activity.nearShopList.setAdapter(hotTagAdapter2);
			}
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] errorResponse, Throwable throwable) {
		super.onFailure(statusCode, headers, errorResponse, throwable);
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.loadingDialog.dismiss();
	}
}
