/*
 * On a finger-down, starts a 300 ms colour animation from translucent black to transparent. Each
 * frame's colour goes to ClickEffectColorListener and the animation's end goes to
 * ClickEffectResetListener.
 */
package com.hk.seldeno.ui.views;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image that flashes a grey tint when pressed, fading back to its own colours.
 */
public class ClickEffectImageView extends ImageView {

    /** The running tint animation; null while none runs. */
    ValueAnimator clickAnimator;

    public ClickEffectImageView(Context context) {
        super(context);
    }

    public ClickEffectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The null check stops a press during a running animation from starting a second one; a
        // view that is not clickable gets no flash.
        if (event.getAction() == MotionEvent.ACTION_DOWN && clickAnimator == null && isClickable()) {
            // In ARGB, 0x66000000 is black at alpha 102 of 255, about 40% opaque; ArgbEvaluator
            // blends each channel, so the tint fades evenly.
            clickAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), 0x66000000, 0x00000000);
            clickAnimator.setDuration(300);
            clickAnimator.addUpdateListener(new ClickEffectColorListener(this));
            clickAnimator.addListener(new ClickEffectResetListener(this));
            clickAnimator.start();
        }
        // The event still goes through ImageView's own handling, so clicks and the return value
        // are unchanged.
        return super.onTouchEvent(event);
    }
}
