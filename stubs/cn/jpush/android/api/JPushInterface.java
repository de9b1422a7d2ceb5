// Stand-in for cn.jpush.android.api.JPushInterface (JPush client SDK, not served).
// A push service with no server: init registers this install (the registration id is made once per
// install and kept in the SharedPreferences file "jpush_stand_in", key "registration_id"); alias
// and tags are kept there too and reported to the callback with code 0 on the main thread.
// deliverMessage(...) plays the push server and the SDK's own receiver: a push addressed to this
// install's alias is shown as a notification, and tapping it opens the activity that the push
// names with the push's extras under EXTRA_EXTRA, as JPush's notification does.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {

    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_TAGS = "tags";
    private static final String CHANNEL = "jpush";
    private static int nextNotificationId = 1;

    /** Starts the service: this install is registered under its registration id. */
    public static void init(Context context) {
        getRegistrationID(context);
    }

    /** The id this install is registered under; made on first use and kept afterwards. */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    /**
     * Keeps the alias and tags of this install; a null alias or null tags leaves that part as it
     * was, as with JPush. The callback gets code 0 after the call returns.
     */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
            final TagAliasCallback callback) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (alias != null) {
            editor.putString(KEY_ALIAS, alias);
        }
        if (tags != null) {
            editor.putStringSet(KEY_TAGS, new HashSet<String>(tags));
        }
        editor.apply();
        // In this stub the callback always gets code 0, whatever alias and tags are given; JPush
        // checks them and can answer with a non-zero error code.
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, tags);
                }
            });
        }
    }

    /** Removes every notification this app has shown. */
    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // cancelAll removes every notification of the app, including ones that JPush did not
            // show; JPush's clearAllNotifications leaves those.
            manager.cancelAll();
        }
    }

    /**
     * A push sent to alias: when it is this install's alias, shows a notification with the title
     * and alert whose tap opens activityClassName (the push's "open this screen") with extras (the
     * push's JSON extras) under EXTRA_EXTRA. Returns the notification's id, or -1 when the push is
     * not for this install.
     */
    public static int deliverMessage(Context context, String alias, String title, String alert, String extras,
            String activityClassName) {
        Context app = context.getApplicationContext();
        if (alias == null || !alias.equals(prefs(app).getString(KEY_ALIAS, null))) {
            return -1;
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        int id = nextNotificationId++;
        Intent open = new Intent().setClassName(app, activityClassName).putExtra(EXTRA_EXTRA, extras)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent tap = PendingIntent.getActivity(app, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(app, CHANNEL)
                .setSmallIcon(app.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(alert)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
        return id;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
