/*
 * Fills the view with white, then draws slanted red parallelograms across its full width. One path
 * is reset and reused for each stripe.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The striped band above points-mall (PSBC) goods: slanted red and white stripes.
 */
public class PsbcZebraCrossing extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path stripe = new Path();

    public PsbcZebraCrossing(Context context) {
        super(context);
    }

    public PsbcZebraCrossing(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getHeight();
        int w = getWidth();
        // Each stripe and each gap is step wide, 1.5 times the height. The floor of 1 keeps step
        // positive, so the loop still ends when the height is 0.
        float step = Math.max(h, 1) * 1.5f;
        canvas.drawColor(Color.WHITE);
        paint.setColor(Color.parseColor("#e60012"));
        // Starting at -h puts the first stripe's top corner at the left edge. With h = 20, step is
        // 30 and stripes start at x = -20, 40, 100 and so on.
        for (float x = -h; x < w; x += step * 2) {
            stripe.reset();
            stripe.moveTo(x, h);
            stripe.lineTo(x + h, 0);
            stripe.lineTo(x + h + step, 0);
            stripe.lineTo(x + step, h);
            stripe.close();
            canvas.drawPath(stripe, paint);
        }
    }
}
