/*
 * A ListView that measures tall enough to lay out every row instead of scrolling.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ExpandableSubListView extends ListView{


    public ExpandableSubListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Shifting by two keeps the size inside the 30 bits that MeasureSpec leaves beside its
        // mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
