/*
 * Measures a ModuleGrid with an unbounded AT_MOST height, so it reports its full content height
 * instead of scrolling.
 */
package com.hk.seldeno.utils;

import android.content.Context;
import android.util.AttributeSet;
import com.hk.seldeno.ui.views.ModuleGrid;

/**
 * A grid that is as tall as all its rows, for use inside a scrolling page.
 */
public class NoScrollModuleGrid extends ModuleGrid {

    public NoScrollModuleGrid(Context context) {
        super(context);
    }

    public NoScrollModuleGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollModuleGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, since its top two
        // bits hold the mode; the incoming height spec is ignored.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
