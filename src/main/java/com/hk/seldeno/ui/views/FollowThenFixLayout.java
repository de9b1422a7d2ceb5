/*
 * Measures its first two children at their unconstrained widths, lets LinearLayout measure as
 * usual, and when those widths overflow, re-measures both with exact widths so the second keeps
 * its size and the first gets what remains.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

//当屏幕变小时，先让第一个view的宽度自适应，并缩短。第二个view的宽度保持不变

public class FollowThenFixLayout extends LinearLayout {
    public FollowThenFixLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FollowThenFixLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowThenFixLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        // UNSPECIFIED yields each child's natural width; the layout needs at least two children,
        // since getChildAt returns null past the end.
        int parentModeWidth = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.UNSPECIFIED);

        getChildAt(0).measure(parentModeWidth, heightMeasureSpec);
        getChildAt(1).measure(parentModeWidth, heightMeasureSpec);

        int w1 = getChildAt(0).getMeasuredWidth();
        int w2 = getChildAt(1).getMeasuredWidth();

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int parentWidth2 = getMeasuredWidth();
        // A 300 px layout with natural widths 250 and 100 overflows by 50, so the first child is
        // measured at exactly 200 and the second at 100.
        if (w1 + w2 > parentWidth2) {
            int modeWidth1 = MeasureSpec.makeMeasureSpec(parentWidth2 - w2, MeasureSpec.EXACTLY);
            getChildAt(0).measure(modeWidth1, heightMeasureSpec);

            int modeWidth2 = MeasureSpec.makeMeasureSpec(w2, MeasureSpec.EXACTLY);
            getChildAt(1).measure(modeWidth2, heightMeasureSpec);
        }
    }
}
