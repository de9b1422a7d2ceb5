/*
 * A Runnable that TagImageView.setData posts, so tag positions are recomputed after the pending
 * layout pass.
 */
package com.hk.seldeno.sns.ui.widget;

class TagRefreshTask implements Runnable {
    final TagImageView tagImage;

    TagRefreshTask(TagImageView view) {
        this.tagImage = view;
    }

    @Override
    public void run() {
        tagImage.updateTagPositions();
    }
}
