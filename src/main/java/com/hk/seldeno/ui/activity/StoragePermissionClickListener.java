/*
 * Starts the storage-permission check from a click, so the selector opens either directly or after
 * the user grants read access.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class StoragePermissionClickListener implements View.OnClickListener {

    final EvaluateGoodActivity activity;

    StoragePermissionClickListener(EvaluateGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EvaluateStoragePermission.askStoragePermission(activity);
    }
}
