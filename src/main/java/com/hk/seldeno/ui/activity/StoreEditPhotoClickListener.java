/*
 * Starts photo picking on click by passing the activity to StoreEditPermissionHelper, which picks
 * an image directly or asks for storage permission first.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class StoreEditPhotoClickListener implements android.view.View.OnClickListener {

    StoreEditPhotoClickListener(StoreEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StoreEditPermissionHelper.requestPermissions(activity);
    }

    final StoreEditActivity activity;
}
