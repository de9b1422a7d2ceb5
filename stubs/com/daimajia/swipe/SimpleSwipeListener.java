// Stand-in for AndroidSwipeLayout (com.daimajia.swipe.SimpleSwipeListener); not the vendor's code.
package com.daimajia.swipe;

/**
 * A {@link SwipeLayout.SwipeListener} that does nothing; subclasses override what they need.
 */
public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

    /**
     * The library's SimpleSwipeListener also has empty onUpdate and onHandRelease, which this stub
     * lacks.
     */
    @Override
    public void onStartOpen(SwipeLayout layout) {
    }

    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onStartClose(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
