/*
 * Once its real height is known, limits the popup's content view to 75% of the screen height;
 * shorter content is left alone.
 */
package com.hk.seldeno.ui.views;

import android.content.res.Resources;
import android.view.ViewGroup;

class SpecLayoutPostRunnable implements Runnable {
    final GoodsSpecPopWindow popWindow;

    SpecLayoutPostRunnable(GoodsSpecPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void run() {
        int realContentViewHeight = popWindow.content_view.getHeight();
        Resources res = popWindow.context.getResources();
        // For example, a 1920 px tall screen gives a 1440 px cap.
        int maxContentViewHeight = (int) (res.getDisplayMetrics().heightPixels * 0.75F);
        if (realContentViewHeight > maxContentViewHeight) {
            ViewGroup.LayoutParams lp = popWindow.content_view.getLayoutParams();
            lp.height = maxContentViewHeight;
            popWindow.content_view.requestLayout();
        }
    }
}
