/*
 * Keeps at most one CountDownTimer: start replaces a running one, and finishing or detaching
 * clears it. Two listener types are set through overloads of setCountDownListener, and both are
 * called, if set, when time runs out. onFinish leaves the text unchanged.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The wait before a verification code may be sent again: counts 60 seconds down as "Ns" and
 * then tells its listener.
 */
public class TimeCountDownTextView extends TextView {

    private static final long SECONDS = 60;

    public interface CountDownListener {
        void onFinish();
    }

    public interface CountDownFinishListener {
        void onCountDownFinished();
    }

    private CountDownListener countDownListener;
    private CountDownFinishListener finishListener;
    private CountDownTimer timer;

    public TimeCountDownTextView(Context context) {
        super(context);
    }

    public TimeCountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownListener(CountDownListener listener) {
        this.countDownListener = listener;
    }

    public void setCountDownListener(CountDownFinishListener listener) {
        this.finishListener = listener;
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        // Shows the full count at once instead of waiting for the first tick.
        setText(SECONDS + "s");
        timer = new CountDownTimer(SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 59980 ms shows 60s and 1500 ms
                // shows 2s, so time still left never reads as 0s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Clearing the field on finish leaves the next start nothing to cancel.
                timer = null;
                if (countDownListener != null) {
                    countDownListener.onFinish();
                }
                if (finishListener != null) {
                    finishListener.onCountDownFinished();
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // Cancelling on detach stops ticks and finish callbacks once the view has left the
            // window.
            timer.cancel();
            timer = null;
        }
    }
}
