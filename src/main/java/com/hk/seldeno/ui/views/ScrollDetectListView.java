/*
 * The framework's scroll listener slot always holds a ScrollDirectionListener created with this
 * list. The callers' scroll listener and direction listener are kept in package fields that this
 * listener can reach.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list that also reports whether the user scrolls up or down (the post list hides its bars
 * while scrolling down).
 */
public class ScrollDetectListView extends ListView {

    public interface OnScrollDetectListener {
        void onScrollUp();

        void onScrollDown();
    }

    AbsListView.OnScrollListener onScrollListener;
    OnScrollDetectListener directionListener;

    public ScrollDetectListView(Context context) {
        super(context);
        init();
    }

    public ScrollDetectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollDetectListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Goes to super directly, because the override below only stores the listener.
        super.setOnScrollListener(new ScrollDirectionListener(this));
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // Stores rather than installs the listener, so the listener attached in init stays in
        // place.
        this.onScrollListener = listener;
    }

    public void setOnScrollDetectListener(OnScrollDetectListener listener) {
        this.directionListener = listener;
    }
}
