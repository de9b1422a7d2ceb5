/*
 * Draws the labels of LETTERS in equal horizontal bands down the view and turns touches into band
 * indexes. onTouchEvent maps the finger's y to an index and stores it in chosen. When the index
 * changes it notifies the listener and calls invalidate, so onDraw repaints with that label in
 * red. Any action other than down or move clears chosen.
 */
package com.hk.seldeno.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical A-Z index bar; touching or sliding over it reports the letter under the finger.
 */
public class MyLetterListView extends View {

    /**
     * Called with the label string only when the touched band changes, not on every move event.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * Array order sets both the drawing order from the top and the index a touch maps to.
     */
    static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private OnTouchingLetterChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 matches no loop index, so no label is highlighted.
     */
    private int chosen = -1;

    public MyLetterListView(Context context) {
        super(context);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Example: a 540 px tall view gives 540 / 27 = 20 px per band and a text size of 14.
        float singleHeight = (float) height / LETTERS.length;
        paint.setTextSize(singleHeight * 0.7f);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.RED : Color.DKGRAY);
            // Centres each label horizontally by its measured width.
            float x = width / 2f - paint.measureText(LETTERS[i]) / 2f;
            // The baseline sits 0.2 of a band above the band's bottom edge; with 20 px bands, "#"
            // is drawn at y = 16.
            float y = singleHeight * (i + 1) - singleHeight * 0.2f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: y = 250 on a 540 px view gives 250 / 540 * 27 = 12.5, truncated to 12, which is
        // "L". A touch at or below the bottom, or a full band above the top, gives an index
        // outside 0..26. One less than a band above the top still truncates to 0.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Out-of-range touches keep the previous highlight and report nothing.
                if (index != chosen && index >= 0 && index < LETTERS.length) {
                    chosen = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true claims the gesture, so later move and up events reach this view.
                return true;
            // Up, cancel and every other action reset the highlight, so touching the same band
            // again reports it afresh.
            default:
                chosen = -1;
                invalidate();
                return true;
        }
    }
}
