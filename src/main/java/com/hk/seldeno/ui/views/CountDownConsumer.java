/*
 * Rx action that refreshes a countdown label on every emission. It ignores the emitted value and
 * computes the remaining time from the view's endTime and the current clock.
 */
package com.hk.seldeno.ui.views;

class CountDownConsumer implements rx.functions.Action1<Long> {
    final TimeDownTextView view;

    CountDownConsumer(TimeDownTextView textView) {
        this.view = textView;
    }

    // Shows the time left until the end time as HH:MM:SS
    @Override
    public void call(Long aLong) {
        long left = view.endTime - System.currentTimeMillis();
        // Anything under one second, including an end time already past, shows all zeros rather
        // than negative fields.
        if (left < 1000) {
            view.setText("00:00:00");
        } else {
            // For 3,725,000 ms left: hour 1, minute 2, second 5, shown as 01:02:05. Hours are not
            // capped, so 100 or more hours print three digits.
            long hour = left / (1000 * 60 * 60);
            long minute = (left - hour * 60 * 60 * 1000) / (1000 * 60);
            long second = (left - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
            StringBuilder sb = new StringBuilder();
            if (hour < 10) {
                sb.append("0");
            }
            sb.append(hour + ":");
            if (minute < 10) {
                sb.append("0");
            }
            sb.append(minute + ":");
            if (second < 10) {
                sb.append("0");
            }
            sb.append(second);
            view.setText(sb.toString());
        }
    }
}
