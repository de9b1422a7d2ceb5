/*
 * Handles taps on the local comment screen's photo grid. The cell just past the selected photos
 * hides the keyboard and slides the picker popup up at the bottom of the root view. Any other cell
 * opens GalleryActivity with that cell's index and the order ids.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.hk.seldeno.R;
import com.hk.seldeno.photo.activity.GalleryActivity;
import com.hk.seldeno.photo.util.PhotoSelectionHolder;

class PhotoGridItemClickListener implements AdapterView.OnItemClickListener {
    private final PostLocalCommentActivity activity;

    PhotoGridItemClickListener(PostLocalCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cell after the last selected photo opens the picker popup
        if (position == PhotoSelectionHolder.selectedPhotos.size()) {
            Log.i("ddddddd", "----------");

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus can be null, for example when nothing has focus. The keyboard is
            // then left alone.
            View focused = activity.getCurrentFocus();
            if (focused != null) {
                // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
                imm.hideSoftInputFromWindow(focused.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            // The layout's translate-in animation starts before the window is shown. The popup's
            // cancel, dismiss and action handlers clear this animation again.
            activity.popupLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.activity_translate_in));
            activity.popupWindow.showAtLocation(activity.rootView, Gravity.BOTTOM, 0, 0);

        } else {
            // Any other position is a selected photo, and its grid index goes out as the ID extra.
            Intent intent = new Intent(activity, GalleryActivity.class);
            intent.putExtra("position", "1");
            intent.putExtra("ID", position);
            intent.putExtra("order_good_id", activity.orderGoodId);
            intent.putExtra("order_id", activity.orderId);
            intent.putExtra("album_called_by", "post_local_comment");
            activity.startActivity(intent);
        }
    }
}
