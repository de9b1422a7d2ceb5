/*
 * Handles the response to posting goods comments. On an ok result it shows a success toast, posts
 * cart refresh and order state change events on the default EventBus, and closes the activity.
 * Failures only log the raw body. onFinish runs after either outcome, resetting the tracker
 * session timeout and dismissing the loading dialog.
 */
package com.hk.seldeno.ui.activity;

import android.widget.Toast;

import app.event.CartRefreshEvent;
import app.event.OrderStateChangedEvent;
import api.PageTracker;

import cz.msebera.android.httpclient.Header;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import de.greenrobot.event.EventBus;

class PostCommentCallback extends JsonResponseHandler {
    final GoodsPostCommentActivity activity;

    PostCommentCallback(GoodsPostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        SimpleResult1 result = JsonParser.getInstance().parse(bytes, SimpleResult1.class);
        // A result that is not ok shows no message here; the screen stays open and only the dialog
        // is dismissed in onFinish.
        if (result.isOk()) {
            CustomToast.makeText(activity, activity.getResources().getString(R.string.post_comment_success), Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new CartRefreshEvent());
            EventBus.getDefault().post(new OrderStateChangedEvent());
            activity.finish();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
        super.onFailure(statusCode, headers, bytes, throwable);
        Debug.fi("s", ImageUtils.bytesToString(bytes));
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The same value, 1200000, is set on every finish, whether the post succeeded or failed.
        PageTracker.getInstance().setSessionTimeout(1200000);
        activity.loadingDialog.dismiss();
    }
}
