package com.hk.seldeno.sns.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.hk.seldeno.LocationApplication;

/**
 * Stores the cropped bitmap in the application object and opens the filter screen, which reads it
 * back.
 */
class ConfirmCutListener implements View.OnClickListener {
    final CutImgActivity activity;

    ConfirmCutListener(CutImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Blocks a second tap while the crop runs; the button is clickable again before the screen
        // closes.
        activity.cutButton.setClickable(false);
        Bitmap cropedBmp = activity.clipImageLayout.getClippedBitmap();
        LocationApplication.getInstance().setBitmap(cropedBmp);
        Intent intent = new Intent();
        intent.setAction("new_bitmap");
        intent.setClass(activity, FilterActivity.class);
        activity.cutButton.setClickable(true);
        activity.startActivity(intent);
        activity.finish();
    }
}
