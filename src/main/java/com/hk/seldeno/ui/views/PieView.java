/*
 * Draws one orange disc centred in the view. The colour is parsed once in the constructor and
 * reused on every draw.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The round chart area of the distribution screen; with no shares set it is one whole disc.
 */
public class PieView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieView(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#ff8600"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 80% of half the shorter side, so a 200 by 300 view gets a disc of radius
        // 80 with a margin around it.
        float r = Math.min(getWidth(), getHeight()) / 2f * 0.8f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
