/*
 * Handles the server reply when PostCommentActivity posts a comment. The parsed SimpleResult1 is
 * logged. A reply that passes checkResult and isOk shows the success toast, posts three EventBus
 * events carrying or triggering refreshes, and finishes the activity. onFinish sets the
 * PageTracker timeout and closes the loading dialog.
 */
package com.hk.seldeno.ui.activity;

import android.widget.Toast;

import cz.msebera.android.httpclient.Header;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import api.PageTracker;
import app.event.CartRefreshEvent;
import app.event.OrderStateChangedEvent;
import app.event.TextHolder;
import de.greenrobot.event.EventBus;

class PostCommentSuccessHandler extends JsonResponseHandler {
  private final PostCommentActivity activity;

  PostCommentSuccessHandler(PostCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] response) {
    super.onSuccess(statusCode, headers, response);
    SimpleResult1 result1 = JsonParser.getInstance().fromJson(response, SimpleResult1.class);
    Debug.fi("s",ImageUtils.bytesToString(response));
    if (checkResult(result1, activity.context)) {
      if (result1.isOk()) {
        CustomToast.makeText(activity.context, activity.getResources().getString(R.string.post_comment_success), Toast.LENGTH_SHORT).show();
        // The TextHolder carries the activity's goodsId, read when the reply arrives.
        EventBus.getDefault().post(new TextHolder(activity.goodsId));
        EventBus.getDefault().post(new CartRefreshEvent());
        EventBus.getDefault().post(new OrderStateChangedEvent());
        activity.finish();
      }
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
    super.onFailure(statusCode, headers, errorResponse, e);
    // Failure only logs the error body; the dialog is left for onFinish to close.
    Debug.fi("s",ImageUtils.bytesToString(errorResponse));
  }

  @Override
  public void onFinish() {
    super.onFinish();
    PageTracker.getInstance().setTimeout(10000);
    // Placing the dismiss in onFinish closes the dialog whether onSuccess or onFailure ran.
    activity.loadingDialog.dismiss();
  }
}
