/*
 * Removes the image path at the index captured when the cell was bound, then tells the grid to
 * redraw so the remaining cells rebind with fresh indexes.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

class DeleteImageListener implements View.OnClickListener {
    final GoodsCommentAdapter.ImageGridAdapter adapter;
    final int position;

    DeleteImageListener(GoodsCommentAdapter.ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.imagePaths.remove(position);
        adapter.notifyDataSetChanged();
    }
}
