// Stand-in for AndroidSwipeLayout (com.daimajia.swipe.SwipeLayout); not the vendor's code.
package com.daimajia.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row whose last child (the surface) slides sideways to show a bottom view added with
 * {@link #addDrag}: dragging it past half the bottom view's width, or {@link #open()}, leaves it
 * open; {@link #close()} slides it back. Bottom views come before the surface in the layout.
 */
public class SwipeLayout extends FrameLayout {

    /** The side the bottom view is on; dragging the surface away from it shows the view. */
    public enum DragEdge {
        /**
         * Only Left and Right here; the library's DragEdge also has Top and Bottom.
         */
        Left, Right
    }

    /** Told when the layout starts to open, is open, starts to close and is closed. */
    public interface SwipeListener {
        /**
         * This stub has only these four callbacks; the library's SwipeListener also has onUpdate
         * and onHandRelease, so overrides of those will not compile against this stub.
         */
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    /** Told each time the layout has laid out its children. */
    public interface OnLayout {
        void onLayout(SwipeLayout layout);
    }

    private DragEdge dragEdge;
    private View bottomView;
    private boolean swipeEnabled = true;
    private boolean open;
    private final List<SwipeListener> swipeListeners = new ArrayList<SwipeListener>();
    private final List<OnLayout> layoutListeners = new ArrayList<OnLayout>();
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The child shown when the surface slides away from the edge. */
    public void addDrag(DragEdge edge, View child) {
        // A second call replaces the earlier edge and view, so only one side can swipe here; the
        // library keeps a bottom view for each edge.
        this.dragEdge = edge;
        this.bottomView = child;
        requestLayout();
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void addOnLayoutListener(OnLayout listener) {
        layoutListeners.add(listener);
    }

    public void open() {
        open(true, true);
    }

    public void close() {
        close(true, true);
    }

    /** Opens the layout, sliding when smooth, and tells the listeners when notify is set. */
    public void open(boolean smooth, boolean notify) {
        if (notify && !open) {
            for (SwipeListener l : new ArrayList<SwipeListener>(swipeListeners)) {
                l.onStartOpen(this);
            }
        }
        boolean wasOpen = open;
        open = true;
        slideTo(openTranslation(), smooth, notify && !wasOpen);
    }

    /** Closes the layout, sliding when smooth, and tells the listeners when notify is set. */
    public void close(boolean smooth, boolean notify) {
        if (notify && open) {
            for (SwipeListener l : new ArrayList<SwipeListener>(swipeListeners)) {
                l.onStartClose(this);
            }
        }
        boolean wasOpen = open;
        open = false;
        slideTo(0, smooth, notify && wasOpen);
    }

    private View surfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private float openTranslation() {
        if (bottomView == null) {
            return 0;
        }
        int width = bottomView.getWidth();
        return dragEdge == DragEdge.Left ? width : -width;
    }

    private void slideTo(final float translation, boolean smooth, final boolean notify) {
        View surface = surfaceView();
        if (surface == null || surface == bottomView) {
            if (notify) {
                notifyEnd();
            }
            return;
        }
        // Dropping the listener first keeps a cancelled slide from reporting its end.
        surface.animate().setListener(null);
        surface.animate().cancel();
        if (smooth && isLaidOut()) {
            surface.animate().translationX(translation).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (notify) {
                        notifyEnd();
                    }
                }
            });
        } else {
            surface.setTranslationX(translation);
            if (notify) {
                notifyEnd();
            }
        }
    }

    private void notifyEnd() {
        for (SwipeListener l : new ArrayList<SwipeListener>(swipeListeners)) {
            if (open) {
                l.onOpen(this);
            } else {
                l.onClose(this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bottomView != null && bottomView.getParent() == this) {
            int w = bottomView.getMeasuredWidth();
            int t = bottomView.getTop();
            int b = bottomView.getBottom();
            if (dragEdge == DragEdge.Left) {
                bottomView.layout(getPaddingLeft(), t, getPaddingLeft() + w, b);
            } else {
                int r = right - left - getPaddingRight();
                bottomView.layout(r - w, t, r, b);
            }
        }
        View surface = surfaceView();
        if (surface != null && surface != bottomView) {
            surface.setTranslationX(open ? openTranslation() : 0);
        }
        for (OnLayout l : new ArrayList<OnLayout>(layoutListeners)) {
            l.onLayout(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || bottomView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                View surface = surfaceView();
                startTranslation = surface == null ? 0 : surface.getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = surfaceView();
        if (!swipeEnabled || bottomView == null || surface == null || surface == bottomView) {
            return super.onTouchEvent(ev);
        }
        float full = openTranslation();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = surface.getTranslationX();
                dragging = false;
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                if (!dragging) {
                    if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(ev.getY() - downY)) {
                        return super.onTouchEvent(ev);
                    }
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                float t = startTranslation + dx;
                t = full < 0 ? Math.max(full, Math.min(0, t)) : Math.min(full, Math.max(0, t));
                surface.setTranslationX(t);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return super.onTouchEvent(ev);
                }
                dragging = false;
                // Only the distance decides here: the surface opens when moved past half the
                // bottom view's width. The library also weighs the fling speed when the finger
                // lifts.
                if (full != 0 && Math.abs(surface.getTranslationX()) > Math.abs(full) / 2) {
                    open(true, true);
                } else {
                    close(true, true);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
