/*
 * Waits for a running animation to end, then calls performClick on the stored view, so a tap that
 * arrived mid-animation is replayed once the animation finishes.
 */
package app.promotion;

import android.view.View;
import android.view.animation.Animation;

class ClickAfterAnimationListener implements Animation.AnimationListener {
    final ToggleClickListener toggleListener;
    final View view;

    ClickAfterAnimationListener(ToggleClickListener toggleListener, View v) {
        this.toggleListener = toggleListener;
        view = v;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.performClick();

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
