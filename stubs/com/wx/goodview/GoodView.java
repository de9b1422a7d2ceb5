// Stand-in for GoodView by wx (com.wx.goodview.GoodView); joins the library's DismissListener,
// DismissRunnable and GoodViewConfig that are in src/main/java; not the vendor's code.
package com.wx.goodview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short text (e.g. "+1") that pops up over a view, rises and fades out, then dismisses itself.
 */
public class GoodView extends PopupWindow implements GoodViewConfig {
    private final Context context;
    private final TextView textView;

    public GoodView(Context context) {
        super(context);
        this.context = context;
        // The content is always a TextView, unlike GoodView, which can also pop up an image
        // through setImage.
        textView = new TextView(context);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setText(EMPTY_TEXT);
        textView.setTextColor(TEXT_COLOR);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
    }

    /** The text, its colour and its size in sp. */
    public void setTextInfo(String text, int textColor, int textSize) {
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /** Pops the text up centred over the view; a text still showing is replaced. */
    public void show(View anchor) {
        if (isShowing()) {
            dismiss();
        }
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + anchor.getWidth() / 2 - textView.getMeasuredWidth() / 2 + INITIAL_OFFSET;
        int y = location[1] - textView.getMeasuredHeight();
        showAtLocation(anchor, Gravity.LEFT | Gravity.TOP, x, y);

        float density = context.getResources().getDisplayMetrics().density;
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(0, 0, 0, -DEFAULT_Y_OFFSET * density));
        set.addAnimation(new AlphaAnimation(1f, INITIAL_ALPHA));
        set.setDuration(DURATION_MS);
        set.setFillAfter(true);
        set.setAnimationListener(new DismissListener(this));
        textView.startAnimation(set);
    }
}
