/*
 * Handles the server reply to a tag-image publish request from EditTagActivity. A reply accepted
 * by checkResult tells the activity its preview is ready, opens sharing when a share URL came back
 * and the network is up, and posts a PublishSuccessEvent on the default EventBus. The loading
 * dialog is closed in onFinish, so it goes away after both success and failure.
 */
package com.hk.seldeno.sns.ui.activity;

import com.hk.seldeno.sns.entity.PublishSuccessItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.StringUtils;
import com.hk.seldeno.utils.ImageUtils;

import event.PublishSuccessEvent;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

/**
 * 处理发布标签图片的请求结果
 *
 */
class EditTagPublishHandler extends JsonResponseHandler {

	final EditTagActivity activity;

	EditTagPublishHandler(EditTagActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		super.onSuccess(statusCode, headers, response);

		PublishSuccessItem item = JsonParser.getInstance().parse(response,
				PublishSuccessItem.class);

		if (checkResult(item, activity.context)) {
			// This runs before the share check, so the preview step happens whether or not a share
			// URL is present.
			activity.onPreviewReady();

			// 当有分享图片地址时，表明需要弹框分享图片
			if (StringUtils.isNotEmpty(item.data.url) && ImageUtils.isNetworkAvailable(activity))
				activity.goToShare(item.data.url);
			PublishSuccessEvent event = new PublishSuccessEvent();
			EventBus.getDefault().post(event);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {
		super.onFailure(statusCode, headers, errorResponse, throwable);
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.loadingDialog.dismiss();
	}
}
