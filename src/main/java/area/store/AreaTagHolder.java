/*
 * Keeps a Context for JPush. setUsername and saveAccount both end in one setAliasAndTags call,
 * whose result goes to a JPushAliasCallback.
 */
package area.store;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Registers the logged-in account with JPush: its username becomes the push alias of this
 * install, so pushes addressed to the account reach this device.
 */
public class AreaTagHolder {

    private final Context context;

    public AreaTagHolder(Context context) {
        this.context = context;
    }

    public String getTag() {
        return "AreaTagHolder";
    }

    /** Makes the username the push alias; the tags stay as they are. */
    public void setUsername(String username) {
        // Dots become underscores before the call, so a.b becomes a_b. A null username throws
        // NullPointerException here.
        JPushInterface.setAliasAndTags(context, username.replace(".", "_"), null, new JPushAliasCallback(this));
    }

    /** The account that just logged in: registered the same way as setUsername. */
    public void saveAccount(String username) {
        setUsername(username);
    }
}
