/*
 * Before leaving for the album picker, stores the anonymous checkbox as "1" or "0" and the trimmed
 * comment text on the activity. It then starts AlbumActivity with the order ids, the rating and
 * those values as extras, and closes the photo popup.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.photo.activity.AlbumActivity;

class OpenAlbumClickListener implements View.OnClickListener {
    private final PostLocalCommentActivity activity;

    OpenAlbumClickListener(PostLocalCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.anonymousCheck.isChecked()) {
            activity.anonymous = "1";
        } else {
            activity.anonymous = "0";
        }

        activity.commentMsg = activity.commentEdit.getText().toString().trim();

        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra("order_good_id", activity.orderGoodId);
        intent.putExtra("order_id", activity.orderId);
        // The photo grid sends the same caller tag when it opens GalleryActivity.
        intent.putExtra("album_called_by", "post_local_comment");
        intent.putExtra("ratingValue", activity.rating);
        intent.putExtra("isAnonymous", activity.anonymous);
        intent.putExtra("commentMsg", activity.commentMsg);
        activity.startActivity(intent);
        // Replaces the default transition for this start with the custom slide-in and slide-out
        // animations.
        activity.overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
    }
}
