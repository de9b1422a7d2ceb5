/*
 * Widens a frame layout holding a voice message to parentWidth / divisor * multiplier, but never
 * narrower than its first child plus margins and padding. It measures once normally to learn the
 * child's width, then measures again with the chosen width as an exact spec.
 */
package com.hk.seldeno.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class IMVoiceMessageContainerView extends FrameLayout {

    private int divisor = 20;

    private int multiplier = 0;

    public IMVoiceMessageContainerView(Context context) {
        super(context);
    }

    public IMVoiceMessageContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMVoiceMessageContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Requires at least one child view.
        View child = this.getChildAt(0);
        int childWidth = 0;
        FrameLayout.LayoutParams lp = (LayoutParams) child.getLayoutParams();
        childWidth = child.getMeasuredWidth() + lp.leftMargin;
        childWidth += lp.rightMargin + this.getPaddingLeft()
                + this.getPaddingRight();

        // Integer division comes first. With parent 720, divisor 20 and multiplier 5 the result is
        // 180, so a child needing 250 keeps 250. Multiplier 40 gives 1440, which is capped to 720.
        int minimumWidth = (parentWidth / divisor) * multiplier;
        int newWidth = minimumWidth >= childWidth ? (minimumWidth > parentWidth ? parentWidth : minimumWidth) : childWidth;
        super.onMeasure(MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * @param divisor the divisor to set
     */
    public void setDivisor(int divisor) {
        // Zero is ignored so that onMeasure never divides by zero.
        if (divisor != 0)
            this.divisor = divisor;
    }

    /**
     * @param multiplier the multiplier to set
     */
    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }
}
