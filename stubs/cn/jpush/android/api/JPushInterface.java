// Stand-in for cn.jpush.android.api.JPushInterface (JPush client SDK, not served).
// A push service with no server: init broadcasts ACTION_REGISTRATION_ID, the registration id is
// made once per install and kept in the SharedPreferences file "jpush_stand_in" (key "registration_id"),
// alias and tags are kept there too and reported to the callback with code 0 on the main thread.
// deliverMessage(...) hands a message to the app's push receiver as JPush would: a broadcast of
// the given ACTION_ with the given EXTRA_ values, limited to the app's own package.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_TAGS = "tags";

    /** Starts the service; it reports this install's registration id to the app's push receiver. */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        Intent registered = new Intent(ACTION_REGISTRATION_ID);
        registered.putExtra(EXTRA_REGISTRATION_ID, getRegistrationID(app));
        send(app, registered);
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
            manager.cancelAll();
        }
    }

    /**
     * Hands a push message to the app's push receiver, as the JPush service does: a broadcast of
     * action (one of the ACTION_ constants) carrying extras (EXTRA_ keys), for the app's package.
     */
    public static void deliverMessage(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        send(context.getApplicationContext(), intent);
    }

    private static void send(Context context, Intent intent) {
        String packageName = context.getPackageName();
        intent.addCategory(packageName);
        intent.setPackage(packageName);
        context.sendBroadcast(intent);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
