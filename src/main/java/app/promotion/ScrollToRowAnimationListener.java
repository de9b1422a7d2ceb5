/*
 * When an expand or collapse animation ends, scrolls the list so that the row's collapsible part
 * comes into view.
 */
package app.promotion;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ListView;

class ScrollToRowAnimationListener implements Animation.AnimationListener {
    final ExpandableRowHelper owner;
    final int position;
    final ViewGroup currentParent;
    final View dependantView;

    ScrollToRowAnimationListener(ExpandableRowHelper owner, int position, ViewGroup currentParent, View dependantView) {
        this.owner = owner;
        this.position = position;
        this.currentParent = currentParent;
        this.dependantView = dependantView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only position 0 scrolls. When ToggleClickListener starts the animation, this value is 0
        // if a hidden part was just expanded. The parent must be a ListView or the cast throws.
        if (position == 0) {
            ListView listView = (ListView) currentParent;

            int bottom = dependantView.getBottom();
            Rect itemVisibleRect = new Rect();
            boolean isVisible = dependantView.getGlobalVisibleRect(itemVisibleRect);

            Rect listVisibleRect = new Rect();
            listView.getGlobalVisibleRect(listVisibleRect);

            // The list scrolls when the part is fully off screen or its visible bottom sits
            // exactly on the list's visible bottom. It moves by the part's bottom over the toggle
            // duration.
            if (!isVisible) {
                listView.smoothScrollBy(bottom, owner.callbacks.getDuration());
            } else {
                if (listVisibleRect.bottom == itemVisibleRect.bottom) {
                    listView.smoothScrollBy(bottom, owner.callbacks.getDuration());
                }
            }

        }
    }
}
