/*
 * Routes a tap through StoragePermissionHelper2, which opens the image selector at once if
 * read-storage access is held and otherwise requests it.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class StoragePermissionClickListener2 implements View.OnClickListener {
    private final PostCommentActivity.ImageGridAdapter adapter;

    StoragePermissionClickListener2(PostCommentActivity.ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View p0) {
        StoragePermissionHelper2.requestStoragePermission(adapter.activity);
    }
}
