/*
 * Loads TalkActivity's hot tag list. When checkResult accepts a HotTagItem reply, its data is
 * wrapped in a new HotTagAdapter and set on hotTagList, replacing the previous adapter. onFinish
 * dismisses the loading dialog on both success and failure.
 */
package com.hk.seldeno.sns.ui.activity;

import com.hk.seldeno.sns.entity.HotTagItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

/**
 * 处理hot标签返回内容
 * 
 */
class TalkHotTagHandler extends JsonResponseHandler {

	final TalkActivity activity;

	TalkHotTagHandler(TalkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		super.onSuccess(statusCode, headers, response);

		HotTagItem item = JsonParser.getInstance().parse(response,
				HotTagItem.class);

		if (checkResult(item, activity.self)) {
			// The raw cast requires item.data to be an ArrayList at runtime; otherwise a
			// ClassCastException is thrown.
			TalkActivity.HotTagAdapter hotTagAdapter = activity.new HotTagAdapter(
					(ArrayList) item.data);
			activity.hotTagList.setAdapter(hotTagAdapter);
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
