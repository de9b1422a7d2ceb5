/*
 * Draws a list of rotating Flake bitmaps and times how fast it redraws. A ValueAnimator with a
 * three-second cycle repeats forever and calls FlakeUpdateListener on each frame. onSizeChanged
 * rebuilds 16 flakes for the new width and restarts the animator and the timers together. The
 * flakes list and flakeCount are kept in step by addFlakes and removeFlakes, and onDraw walks the
 * first flakeCount entries.
 */
package com.hk.seldeno.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import com.hk.seldeno.R;

import java.util.ArrayList;

/**
 * Animates Flake bitmaps; the frame rate is counted on every draw and refreshed about once a
 * second.
 */
public class FlakeView extends View {

    public FlakeView(Context context) {
        super(context);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(24);
        //Use a ValueAnimator to drive our animation frames
        animator.addUpdateListener(new FlakeUpdateListener(this));
        //Let's continue animating forever
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(3000);
    }

    /**
     * Field initializers run before the constructor body, so this animator already exists when the
     * constructor adds its listener.
     */
    public ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    int getFlakeCount() {
        return flakeCount;
    }

    private void setFlakeCount(int v) {
        this.flakeCount = v;
        statusText = "numFlakes: " + flakeCount;
    }

    int flakeCount = 0;

    ArrayList<Flake> flakes = new ArrayList<Flake>();
    long lastFpsTimeMillis;
    int framesSinceFpsUpdate = 0;
    float fps = 0;
    Matrix transformMatrix = new Matrix();
    String unusedLabel = "";
    String statusText = "";
    /**
     * Decoded once and passed to each Flake.create call.
     */
    Bitmap flakeBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.b);
    Paint textPaint ;
    long startTimeMillis;
    /**
     * Flakes take the current width, which is 0 before the first layout; onSizeChanged recreates
     * them once a real width is known.
     */
    public void addFlakes(int n) {
        for (int i = 0; i < n; i++) {
            flakes.add(Flake.create(getWidth(), flakeBitmap, this.getContext()));
        }
        setFlakeCount(flakeCount+n);
    }

    /**
     * Removes from the tail: with 16 flakes and n=2 it removes index 15, then 14; n must not
     * exceed flakeCount.
     */
    void removeFlakes(int n) {
        for (int i = 0; i < n; i++) {
            flakes.remove(flakeCount - i - 1);
        }
        setFlakeCount(flakeCount - n);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The flakes are rebuilt for the new width, because Flake.create uses getWidth(),
        // and the timers restart from now.
        flakes.clear();
        flakeCount = 0;
        addFlakes(16);

        // Cancel, reset the timers, then start, so the animation and the frame count begin
        // together from this moment.
        animator.cancel();
        lastFpsTimeMillis = System.currentTimeMillis();
        startTimeMillis = lastFpsTimeMillis;
        framesSinceFpsUpdate=0;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);


        for (int i = 0; i < flakeCount; i++) {
            Flake f = flakes.get(i);

            // Moving the bitmap centre to the origin, rotating, then shifting to (x, y) rotates
            // each flake about its own centre; a 40x40 flake at (100, 50) is centred at (120, 70).
            transformMatrix.setTranslate(-f.width / 2, -f.height / 2);
            transformMatrix.postRotate(f.rotation);
            transformMatrix.postTranslate(f.width / 2 + f.x, f.height / 2 + f.y);

            c.drawBitmap(f.bitmap, transformMatrix, null);
        }

        framesSinceFpsUpdate++;
        long nowMs = System.currentTimeMillis();
        long timeSinceLastFpsCalc = nowMs - lastFpsTimeMillis;

        // Recomputed only after more than a second: 62 frames over 1033 ms gives 62 / 1.033, about
        // 60 fps.
        if (timeSinceLastFpsCalc > 1000) {
            fps = framesSinceFpsUpdate / (timeSinceLastFpsCalc / 1000f);
            lastFpsTimeMillis = nowMs;
            framesSinceFpsUpdate = 0;
        }
    }

    public void stopAnimation() {
        animator.cancel();
    }

    public void startAnimation(){
        animator.start();
    }
}
