/*
 * Shows a countdown in a text view. setCountDownMillis turns the time left into an absolute
 * endTime against the current clock and draws once, and startTimer subscribes a CountDownConsumer
 * to a one-second RxJava interval delivered on the main thread. At most one subscription lives at
 * a time, and it ends on stopTimer or when the view is detached.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Counts down to an end time as HH:MM:SS, redrawn every second (the group-buy time left).
 */
public class TimeDownTextView extends TextView {

    /** When the countdown ends, in milliseconds since the epoch. */
    long endTime;
    private Subscription ticker;

    public TimeDownTextView(Context context) {
        super(context);
    }

    public TimeDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the time left in milliseconds. */
    public void setCountDownMillis(long millisLeft) {
        // Taken against the clock at this call, so calling again restarts the countdown from the
        // new value.
        endTime = System.currentTimeMillis() + millisLeft;
        // shows the time left at once, also before the timer ticks
        new CountDownConsumer(this).call(0L);
    }

    /** Sets the time left in milliseconds, as its caller (the group status screen) gives it. */
    public void setCountDownTime(long millisLeft) {
        setCountDownMillis(millisLeft);
    }

    public void startTimer() {
        // Ends any running subscription first, so repeated calls never stack two tickers.
        stopTimer();
        // The first tick comes at once, then one each second; observeOn delivers the consumer's
        // calls on the main thread, where the view may be changed.
        ticker = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountDownConsumer(this));
    }

    public void stopTimer() {
        if (ticker != null) {
            ticker.unsubscribe();
            ticker = null;
        }
    }

    public void start() {
        startTimer();
    }

    public void stop() {
        stopTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, the interval keeps running and keeps its consumer, which holds this view,
        // alive after the view is gone.
        stopTimer();
    }
}
