/*
 * Opens the list of users who liked the post whenever the attached view is tapped, whatever its
 * id.
 */
package com.hk.seldeno.ui.views;

import android.view.View;

class PostDetailTapListener implements View.OnClickListener {
    final PostDetailView view;

    PostDetailTapListener(PostDetailView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        this.view.openLikerList();
    }
}
