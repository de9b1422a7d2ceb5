/*
 * Click listener that confirms the image selection. A post photo goes on to the crop screen;
 * otherwise the selected paths are returned to the caller with RESULT_OK.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class MultiImageConfirmListener implements View.OnClickListener {
    final MultiImageSelectorActivity activity;

    MultiImageConfirmListener(MultiImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p1) {
        // Does nothing when selectedImages is null.
        if (activity.selectedImages != null && activity.selectedImages.size() >= 0) {
            // a post's photo (the post list asks with "is_talk") goes on to be cut
            if (activity.getIntent().getBooleanExtra("is_talk", false) && !activity.selectedImages.isEmpty()) {
                Intent cut = new Intent(activity, com.hk.seldeno.sns.ui.activity.CutImgActivity.class);
                // Only the first selected path is passed on. The selector then finishes without
                // setting a result.
                cut.putExtra("photopath", activity.selectedImages.get(0));
                activity.startActivity(cut);
                activity.finish();
                return;
            }
            // An empty selection still returns RESULT_OK, with an empty list under
            // "select_result".
            Intent data = new Intent();
            data.putStringArrayListExtra("select_result", activity.selectedImages);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
