/*
 * Handles the server reply when PostCommentActivity posts a comment. The body is parsed as
 * SimpleResult1 and logged. Only a reply that passes checkResult and isOk shows the success toast,
 * posts three EventBus events and finishes the activity. The finish callback sets the PageTracker
 * timeout and closes the loading dialog.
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

class PostCommentBlankIdHandler extends JsonResponseHandler {
  private final PostCommentActivity activity;

  PostCommentBlankIdHandler(PostCommentActivity activity) {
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
        // Unlike PostCommentSuccessHandler, this handler's TextHolder gets no goods id.
        EventBus.getDefault().post(new TextHolder(""));
        EventBus.getDefault().post(new CartRefreshEvent());
        EventBus.getDefault().post(new OrderStateChangedEvent());
        activity.finish();
      }
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
    super.onFailure(statusCode, headers, errorResponse, e);
    // The error body is only logged here; the loading dialog is closed in onFinish.
    Debug.fi("s",ImageUtils.bytesToString(errorResponse));
  }

  @Override
  public void onFinish() {
    super.onFinish();
    PageTracker.getInstance().setTimeout(10000);
    // Dismissing the dialog in the finish callback covers both the success path and the failure
    // path.
    activity.loadingDialog.dismiss();
  }
}
