/*
 * Overrides measuring so the height is derived from the width and a ratio set at run time;
 * changing the ratio re-runs layout.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A picture whose height follows its width: height = width x ratio (0 keeps the normal size).
 */
public class DynamicHeightImageView extends ImageView {

    private double heightRatio;

    public DynamicHeightImageView(Context context) {
        super(context);
    }

    public DynamicHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicHeightImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHeightRatio(double ratio) {
        // Skipping equal values avoids a needless layout pass.
        if (ratio != heightRatio) {
            heightRatio = ratio;
            requestLayout();
        }
    }

    public double getHeightRatio() {
        return heightRatio;
    }

    /** Same as setHeightRatio. */
    public void setAspectRatio(double ratio) {
        setHeightRatio(ratio);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0.0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The width comes from the parent's spec and the height spec is ignored. Width 600
            // with ratio 0.75 gives 450; the cast drops fractions, so 100 with 0.333 gives 33.
            setMeasuredDimension(width, (int) (width * heightRatio));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
