/*
 * Runnable that redraws the post detail view's liker bar each time it runs.
 */
package com.hk.seldeno.ui.views;

class PostDetailRefreshRunnable implements Runnable {
    final PostDetailView view;

    PostDetailRefreshRunnable(PostDetailView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.updateLikerBarUi2();
    }
}
