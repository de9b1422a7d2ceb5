/*
 * A single-line text view that animates each new text upward into place.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

/**
 * A one-line news ticker: a new text scrolls up into place from below.
 */
public class UpMarqueeTextView extends TextView {

    public UpMarqueeTextView(Context context) {
        super(context);
    }

    public UpMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeText(String text) {
        setText(text);
        // The text starts one full view height below its place (fromY 1f relative to itself) and
        // slides to 0, so a 40 px high view starts 40 px lower; x does not move.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        // The animation restarts on each call, including when the text did not change.
        startAnimation(in);
    }
}
