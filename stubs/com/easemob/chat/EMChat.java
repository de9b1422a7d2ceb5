// Stand-in for the Easemob chat SDK 2.x (com.easemob.chat.EMChat); not the vendor's code.
package com.easemob.chat;

import android.content.Context;

/**
 * Start of the chat library: keeps the application context and says whether a user is logged in.
 */
public class EMChat {
    private static final EMChat INSTANCE = new EMChat();

    private Context appContext;
    private boolean debugMode;
    private boolean appInited;

    public static EMChat getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * Only a login in this run counts; the SDK also counts a login kept from an earlier run.
     */
    public boolean isLoggedIn() {
        return EMChatManager.getInstance().getCurrentUser() != null;
    }

    /** The app tells the library its start is done. */
    public void setAppInited() {
        this.appInited = true;
    }

    /** The context given to init, or null before it. */
    public Context getAppContext() {
        return appContext;
    }
}
