/*
 * A plain Dialog whose content is built in code: a horizontal row with either a spinner or a
 * started frame animation, followed by a message TextView. The shorter constructors chain to the
 * three-argument one with no message and no animation. setMessage, its resource form and
 * updateText all end in the same text-and-visibility update.
 */
package com.hk.seldeno.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "please wait" dialog shown while a request runs: a spinner with an optional text.
 */
public class LoadingDialog extends Dialog {

    private final TextView messageView;

    public LoadingDialog(Context context) {
        // No message, so the text view is hidden and only the spinner shows.
        this(context, null);
    }

    public LoadingDialog(Context context, String message) {
        this(context, message, 0);
    }

    /** With a frame animation (an animation-list drawable) in place of the spinner. */
    public LoadingDialog(Context context, String message, int frameAnimationRes) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted to pixels for this screen: at density 2.0 that is 32 px, used on all
        // sides and as the gap before the text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        layout.setPadding(padding, padding, padding, padding);
        if (frameAnimationRes != 0) {
            ImageView frames = new ImageView(context);
            frames.setImageResource(frameAnimationRes);
            // Only an animation-list drawable is started; any other drawable shows as a still
            // image.
            if (frames.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) frames.getDrawable()).start();
            }
            layout.addView(frames);
        } else {
            layout.addView(new ProgressBar(context));
        }
        messageView = new TextView(context);
        messageView.setPadding(padding, 0, 0, 0);
        layout.addView(messageView);
        setContentView(layout);
        // The back key can dismiss the dialog while the request is still running.
        setCancelable(true);
        setMessage(message);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        // Null or empty text hides the view, leaving only the spinner or animation in the row.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(int resId) {
        // The resource id must exist, or getString throws Resources.NotFoundException.
        setMessage(getContext().getString(resId));
    }

    public void updateText(String message) {
        setMessage(message);
    }
}
