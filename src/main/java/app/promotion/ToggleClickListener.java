/*
 * Handles a tap on a row header by flipping that row's expanded state in the shared
 * ExpandableRowHelper and animating its collapsible part.
 */
package app.promotion;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

class ToggleClickListener implements View.OnClickListener {
    final View dependantView;
    final int position;
    final ViewGroup currentParent;
    final ExpandableRowHelper owner;

    ToggleClickListener(ExpandableRowHelper owner, View dependantView, int position, ViewGroup currentParent) {
        this.owner = owner;
        this.dependantView = dependantView;
        this.position = position;
        this.currentParent = currentParent;
    }

    @Override
    public void onClick(View v) {
        Animation animation = dependantView.getAnimation();

        // While an animation is still running, the tap is deferred. Its listener is replaced by
        // one that clicks again at the end, which also drops the scroll listener for that run.
        if (animation != null && animation.hasStarted() && !animation.hasEnded()) {
            animation.setAnimationListener(new ClickAfterAnimationListener(this, v));
        } else {
            dependantView.setAnimation(null);
            // The new state is the opposite of what is shown now, so a visible part is marked
            // collapsed.
            boolean viewSlideState = dependantView.getVisibility() == View.VISIBLE;

            if (!viewSlideState) {
                owner.expandedStates.put(position, true);
            } else {
                owner.expandedStates.put(position, false);
            }
            // 1 collapses a visible row, 0 expands a hidden one
            owner.animateToggle(currentParent, dependantView, viewSlideState ? 1 : 0);
            // The outside item listener runs only for taps that start a toggle, not for deferred
            // ones.
            if (owner.itemClickListener != null) {
                owner.itemClickListener.onClick(v);
            }
        }
    }
}
