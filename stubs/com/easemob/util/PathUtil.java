// Stand-in for the Easemob chat SDK 2.x (com.easemob.util.PathUtil); not the vendor's code.
package com.easemob.util;

import android.content.Context;

import com.easemob.chat.EMChat;

import java.io.File;

/**
 * Where the chat library keeps its files: under the app's files folder given to EMChat.init.
 */
public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    /** The folder for downloaded videos, made if missing. */
    public File getVideoPath() {
        Context context = EMChat.getInstance().getAppContext();
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(new File(base, "easemob"), "video");
        dir.mkdirs();
        return dir;
    }
}
