/*
 * The only thing it moves is its own scrollY, from 0 up to the header's height. Interception
 * decides when a vertical drag belongs to the layout, onTouchEvent turns that drag into scrollTo,
 * and onMeasure makes the content tall enough for the offset. Children are read once in
 * onFinishInflate, so children added later are not seen.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A page with a header, a tab bar and a pager below each other: dragging up first scrolls the
 * header away, so the tab bar sticks to the top and the pager fills the rest; dragging down
 * brings the header back. Its first child is the header, the second the tab bar, the third the
 * pager.
 */
public class StickyNavLayout extends LinearLayout {

    private View header;
    private View nav;
    private ViewPager pager;
    private float lastY;

    public StickyNavLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With fewer than three children, or a third child that is not a ViewPager, pager stays
        // null. Measuring then stays normal and canChildScrollUp always returns false.
        if (getChildCount() >= 3) {
            header = getChildAt(0);
            nav = getChildAt(1);
            if (getChildAt(2) instanceof ViewPager) {
                pager = (ViewPager) getChildAt(2);
                pager.addOnPageChangeListener(new StickyPageChangeListener(this));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (pager != null && nav != null) {
            // The pager gets the whole height under the tab bar, for when the header is away.
            pager.getLayoutParams().height = getMeasuredHeight() - nav.getMeasuredHeight();
            // The second pass measures exactly header + nav + pager, one header height more than
            // the first pass. For example, 1000 px with a 100 px tab bar and 300 px header gives a
            // 900 px pager, 1300 px in all, scrollable by 300.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    (header == null ? 0 : header.getMeasuredHeight()) + nav.getMeasuredHeight() + pager.getLayoutParams().height,
                    MeasureSpec.EXACTLY));
        }
    }

    private int maxScroll() {
        // Upper bound of scrollY, read from the header's last measured height.
        return header == null ? 0 : header.getMeasuredHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down is only recorded, never intercepted, so children still receive taps.
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // dy is negative when the finger moves up. Moves of 8 pixels or less stay with the
                // children. A downward drag is taken only once the shown page's content is at its
                // top, so inner lists scroll first.
                float dy = ev.getY() - lastY;
                // Take vertical drags while the header can still move.
                if (Math.abs(dy) > 8 && ((dy < 0 && getScrollY() < maxScroll()) || (dy > 0 && getScrollY() > 0 && !canChildScrollUp()))) {
                    // Resetting lastY makes onTouchEvent measure movement from the point of
                    // interception.
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - lastY;
            lastY = ev.getY();
            // Scrolls opposite to the finger and clamps to 0..maxScroll. From scrollY 100, a 30 px
            // upward move gives 130; at 300 with a 300 px header it stays 300.
            scrollTo(0, (int) Math.max(0, Math.min(maxScroll(), getScrollY() - dy)));
        }
        // Returning true for every event keeps later moves coming here, including when no child
        // took the down.
        return true;
    }

    private boolean canChildScrollUp() {
        if (pager == null) {
            return false;
        }
        // The page on screen is the child whose horizontal span contains the pager's scroll x plus
        // its left padding.
        int x = pager.getScrollX() + pager.getPaddingLeft();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() <= x && child.getRight() > x && canViewScrollUp(child)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canViewScrollUp(View view) {
        // -1 asks whether the view can scroll toward the top of its content. The recursion lets
        // any nested descendant, such as a list inside the page, count.
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canViewScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A new page was chosen: its list starts at the top, so the header may come back. */
    void onPageChanged() {
        // Only triggers a new measure; scrollY is left unchanged.
        requestLayout();
    }
}
