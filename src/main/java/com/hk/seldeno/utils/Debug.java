/*
 * Sends log lines to Android's Log under either a shared default tag or the caller's tag, gated by
 * two static switches that enable() sets together. The plain forms (i, d, e, DEBUG, ERROR, log)
 * reach logcat only. li, lw and le also append the line through file(), and fi and fe write only
 * to the file. file() is synchronized, so appends from different threads run one at a time: each
 * opens the file, writes one line and closes it.
 */
package com.hk.seldeno.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logging for the app. Logcat output can be switched on and off at run time (a long press in the
 * settings screen); the f* and l* forms also append the line to agglog.txt in external storage,
 * the file that LogUploadRequest zips and uploads, while file logging is on.
 */
public class Debug {

    private static final String DEFAULT_TAG = "seldeno";

    /** Whether debug-only code paths run. */
    public static boolean DEBUG = true;

    /**
     * Gates every logcat call in this class, including the direct Log.w inside lw.
     */
    private static boolean logcatEnable = true;
    /**
     * Checked first in file(), so with it off no storage lookup or date formatting happens.
     */
    private static boolean fileEnable = true;

    /** Switches logcat output and the log file on or off. */
    public static void enable(boolean logcat, boolean file) {
        logcatEnable = logcat;
        fileEnable = file;
    }

    public static boolean isLogcatEnable() {
        return logcatEnable;
    }

    public static void DEBUG(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void ERROR(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void i(Object msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, Object msg) {
        if (logcatEnable) {
            // String.valueOf makes a null msg print as the text "null".
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (logcatEnable) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (logcatEnable) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    /** Logs at info level and appends to the log file. */
    public static void l(String tag, String msg) {
        li(tag, msg);
    }

    public static void li(String tag, String msg) {
        i(tag, msg);
        file("I", tag, msg);
    }

    public static void lw(String tag, String msg) {
        // lw has no logcat-only helper, so it checks the switch itself before calling Log.w.
        if (logcatEnable) {
            Log.w(tag, String.valueOf(msg));
        }
        file("W", tag, msg);
    }

    public static void le(String tag, String msg) {
        e(tag, msg);
        file("E", tag, msg);
    }

    /** Writes to the log file only. */
    public static void fi(String tag, String msg) {
        file("I", tag, msg);
    }

    public static void fe(String tag, String msg) {
        file("E", tag, msg);
    }

    /** Logs a titled JSON text. */
    public static void json(String tag, String title, String json) {
        li(tag, title + "\n" + json);
    }

    private static synchronized void file(String level, String tag, String msg) {
        if (!fileEnable) {
            return;
        }
        // With no external storage directory the line is dropped without any error.
        File dir = Environment.getExternalStorageDirectory();
        if (dir == null) {
            return;
        }
        // Millisecond timestamp built with a fresh SimpleDateFormat on each call, so no formatter
        // instance is shared between calls.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        FileWriter writer = null;
        try {
            // The true flag opens the file in append mode, so each call adds one line at the end
            // instead of replacing the file; nothing stays open between calls.
            writer = new FileWriter(new File(dir, "agglog.txt"), true);
            // Each line reads: time, a space, the level letter, a slash, the tag, a colon, the
            // message and a newline, for example "... I/seldeno: hello".
            writer.write(time + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // the log file is best effort
        } finally {
            // Closing in finally releases the handle even when write throws; close errors are
            // dropped just like write errors.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
