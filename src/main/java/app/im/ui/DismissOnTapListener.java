/*
 * Tap listener for a zoomable photo that closes the screen showing it, so a single tap dismisses
 * the image browser.
 */
package app.im.ui;

import android.app.Activity;
import android.view.View;

class DismissOnTapListener implements com.hk.seldeno.photo.zoom.ZoomController.OnTapListener {

    final ImagePagerAdapter owner;

    DismissOnTapListener(ImagePagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onTap(View view, float x, float y) {
        // It finishes only when the view's context is an Activity; any other context leaves the
        // tap with no effect.
        if (view.getContext() instanceof Activity) {
            ((Activity) view.getContext()).finish();
        }
    }
}
