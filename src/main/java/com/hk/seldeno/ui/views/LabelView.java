/*
 * Ties the label's visibility to its text, so callers never need to hide an empty label
 * themselves.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A small label, such as a shop's discount ("8.5折"); it is hidden while it has no text.
 */
public class LabelView extends TextView {

    public LabelView(Context context) {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabel(CharSequence text) {
        setText(text);
        // GONE rather than INVISIBLE, so a hidden label takes no space in its row.
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setLabelText(CharSequence text) {
        setLabel(text);
    }

    /** Shows a discount value as "value折". */
    public void setDiscountValue(String value) {
        // A value of "8.5" shows as "8.5折"; null or empty hides the label instead of showing the
        // suffix alone.
        setLabel(value == null || value.isEmpty() ? null : value + "折");
    }
}
