/*
 * Submits a local comment on a throttled click. It reads and trims the comment text and refuses
 * empty text with a toast. It then shows the loading dialog, stores the anonymous flag, and calls
 * goodEvaluate with the selected photos or goodEvaluateSimple without them. Each path gets its own
 * handler, and that handler closes the dialog.
 */
package com.hk.seldeno.ui.activity;

import android.text.TextUtils;
import android.widget.Toast;

import api.ApiRequests;

import com.hk.seldeno.R;
import com.hk.seldeno.photo.util.PhotoSelectionHolder;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ThrottledClickListener;

class SubmitCommentTask extends ThrottledClickListener {
    /**
     * Left package-visible so the response handlers can reach the activity through this task.
     */
    final PostLocalCommentActivity activity;

    SubmitCommentTask(PostLocalCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(Object... args) {
        activity.commentMsg = activity.commentEdit.getText().toString().trim();

        if (TextUtils.isEmpty(activity.commentMsg)) {
            CustomToast.makeText(activity, activity.getResources().getString(R.string.input_comment_msg), Toast.LENGTH_SHORT).show();
            // Returning before the dialog is shown means no request is sent and there is nothing
            // to dismiss.
            return;
        }

        activity.loadingDialog.show();

        if (activity.anonymousCheck.isChecked()) {
            activity.anonymous = "1";

        } else {
            activity.anonymous = "0";
        }

        if (PhotoSelectionHolder.selectedPhotos.size() > 0) {
            Debug.fi("ratingvalue--------", String.valueOf((int) activity.rating));
            Debug.fi("commentMsg--------", activity.commentMsg);
            Debug.fi("isAnonymous--------", activity.anonymous);
            Debug.fi("Bimp.tempSelectBitmap--------", String.valueOf(PhotoSelectionHolder.selectedPhotos.size()));
            // The rating is cast from float to int before it is sent, so 4.5 goes out as "4".
            ApiRequests.goodEvaluate(activity.orderGoodId, activity.orderId, String.valueOf((int) activity.rating),
                    activity.commentMsg, activity.anonymous, PhotoSelectionHolder.selectedPhotos,
                    new SubmitWithImagesHandler(this));

        } else {
            ApiRequests.goodEvaluateSimple(activity.orderGoodId, activity.orderId, String.valueOf((int) activity.rating),
                    activity.commentMsg, activity.anonymous, new SubmitTextHandler(this));
        }
    }
}
