/*
 * Builds, but does not create, the path for a new video file, and falls back to internal storage
 * when needed.
 */
package com.hk.seldeno.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Files for recorded media.
 */
public class MediaFileUtils {

    /** A new, not yet existing mp4 file in the app's movie folder, named after now. */
    public static File createVideoFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // getExternalFilesDir gives null when shared storage is unavailable, so the internal files
        // directory is used instead.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "VID_" + DateUtils.getTimestamp() + ".mp4");
    }
}
