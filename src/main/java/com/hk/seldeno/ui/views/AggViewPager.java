/*
 * A ViewPager whose swiping can be switched off with setSwipeLocked.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 是否允许滑动的ViewPager。
 */
public class AggViewPager extends ViewPager{

    private boolean swipeLocked = false;

    public AggViewPager(Context context) {
        super(context);
    }

    public AggViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeLocked(boolean swipeLocked){
        this.swipeLocked = swipeLocked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While locked, both overrides return false, so the pager never claims a gesture: pages
        // still get their touches, but a drag does not change the page.
        return swipeLocked ? false : super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeLocked ? false : super.onInterceptTouchEvent(ev);
    }
}
