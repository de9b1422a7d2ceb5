/*
 * Turns a posting time into a short relative label and sets it as the text. setPostTime is only
 * another name for setTime.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows when something was posted relative to now: 刚刚, N分钟前, N小时前, N天前, then the date.
 * Times are unix seconds (13-digit values are taken as milliseconds).
 */
public class PostTimeTextView extends TextView {

    public PostTimeTextView(Context context) {
        super(context);
    }

    public PostTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(long time) {
        // Values of 100000000000 or more count as milliseconds; smaller values are seconds and are
        // multiplied by 1000.
        long millis = time >= 100000000000L ? time : time * 1000L;
        // Elapsed whole seconds. A time in the future gives a negative value and so shows as 刚刚.
        long diff = (System.currentTimeMillis() - millis) / 1000;
        String text;
        if (diff < 60) {
            text = "刚刚";
        } else if (diff < 3600) {
            // For example, 125 seconds gives 125 / 60 = 2, shown as 2分钟前.
            text = diff / 60 + "分钟前";
        } else if (diff < 86400) {
            text = diff / 3600 + "小时前";
        } else if (diff < 86400 * 7) {
            text = diff / 86400 + "天前";
        } else {
            // From seven days (604800 seconds) on, the plain date is shown instead.
            text = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
        }
        setText(text);
    }

    public void setPostTime(long time) {
        setTime(time);
    }
}
