/*
 * Writes usage statistics to the Android log instead of sending them anywhere: each call builds
 * one line from a kind word and the value, and logs it under the shared tag, at info level for
 * events and pages and at error level for errors.
 */
package analytics;

import android.content.Context;
import android.util.Log;

/**
 * The app's usage statistics: events (with an optional label), pages shown and errors. No
 * statistics service is linked into this build, so each record goes to the log under this tag.
 */
public class Analytics {
    private static final String TAG = "Analytics";

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        // With a label the line reads, e.g., "event share: top"; a null label prints as "null" by
        // string concatenation.
        Log.i(TAG, "event " + eventId + ": " + label);
    }

    public static void trackEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void onPageStart(Context context, String pageName) {
        Log.i(TAG, "page " + pageName);
    }

    public static void reportError(Context context, String error) {
        Log.e(TAG, "error " + error);
    }
}
