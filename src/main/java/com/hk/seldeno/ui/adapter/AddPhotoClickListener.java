/*
 * Forwards a tap on the grid's add-photo cell to the grid's listener, passing the grid's
 * comment-row index rather than the tapped cell's index.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

class AddPhotoClickListener implements View.OnClickListener {
    final GoodsCommentAdapter.ImageGridAdapter adapter;

    AddPhotoClickListener(GoodsCommentAdapter.ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onAddPhotoClick(adapter.position);
    }
}
