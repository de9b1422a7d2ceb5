/*
 * Removes the image at the captured position from the activity's selectedImages list, then
 * refreshes the adapter so the cells are rebound.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class RemoveItemClickListener implements View.OnClickListener {
    private final PostCommentActivity.ImageGridAdapter adapter;

    private final int position;

    RemoveItemClickListener(PostCommentActivity.ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        // The index is fixed when the listener is made. notifyDataSetChanged makes the cells
        // rebind, which gives them listeners with current indexes.
        this.position = position;
    }

    @Override
    public void onClick(View p0) {
        adapter.activity.selectedImages.remove(position);
        adapter.notifyDataSetChanged();
    }
}
