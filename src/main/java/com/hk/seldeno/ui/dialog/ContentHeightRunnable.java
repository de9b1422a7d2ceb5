/*
 * Caps the detail dialog's content view at the height ImageUtils.dipToPx gives for 400, shrinking
 * the view only when it is currently taller.
 */
package com.hk.seldeno.ui.dialog;

import com.hk.seldeno.utils.ImageUtils;

class ContentHeightRunnable implements Runnable {
    final MJSActivityDetailDialogFragment outer;

    ContentHeightRunnable(MJSActivityDetailDialogFragment outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // getHeight is 0 until the view has been laid out, so this must run after layout.
        int currentHeight = outer.content_view.getHeight();
        int limitHeight = ImageUtils.dipToPx(outer.getActivity(), 400.0F);
        if (currentHeight > limitHeight) {
            outer.content_view.getLayoutParams().height = limitHeight;
            outer.content_view.requestLayout();
        }
    }
}
