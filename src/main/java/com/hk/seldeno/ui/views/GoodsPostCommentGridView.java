/*
 * A GridView that measures itself tall enough to show every row at once rather than scrolling.
 */
package com.hk.seldeno.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GoodsPostCommentGridView extends GridView {

    public GoodsPostCommentGridView(Context context) {
        super(context);
    }

    public GoodsPostCommentGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsPostCommentGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public GoodsPostCommentGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size makes GridView report the height of all rows; the value is
        // shifted right by two because a MeasureSpec keeps its mode in the top two bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        // Writes the measured height into layout params, which must already exist, so the parent
        // keeps giving the grid its full height.
        getLayoutParams().height = getMeasuredHeight();
    }
}
