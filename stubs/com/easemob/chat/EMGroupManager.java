// Stand-in for the Easemob chat SDK 2.x (com.easemob.chat.EMGroupManager); not the vendor's code.
package com.easemob.chat;

/**
 * Group chats. The app has none of its own; the stand-in keeps no groups, so there is nothing to
 * load.
 */
public class EMGroupManager {
    private static final EMGroupManager INSTANCE = new EMGroupManager();

    public static EMGroupManager getInstance() {
        return INSTANCE;
    }

    public void loadAllGroups() {
        // Groups would live in memory like conversations; the stand-in holds none.
    }
}
