/*
 * Empties cache folders while keeping the folders themselves. It covers the app's internal and
 * external cache folders and the Universal Image Loader caches, plus any extra paths the caller
 * passes in. delete is package-visible because DataCleanManager reuses it.
 */
package com.hk.seldeno.utils;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/**
 * Clears the app's caches: its cache folders, the image loader's caches and any extra folders
 * given by path.
 */
public class CacheUtils {

    public static void clear(Context context, String[] extraDirs) {
        delete(context.getCacheDir());
        // getExternalCacheDir returns null when external storage is not available, so that folder
        // is skipped.
        if (context.getExternalCacheDir() != null) {
            delete(context.getExternalCacheDir());
        }
        // Skipped when the image loader has not been initialised yet, since its cache calls need a
        // configuration.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
        }
        if (extraDirs != null) {
            for (String dir : extraDirs) {
                // Each extra path has its contents removed but stays itself; a path that is not a
                // folder is left alone, because listFiles gives null.
                delete(new File(dir));
            }
        }
    }

    public static void clearCache(Context context, String[] extraDirs) {
        clear(context, extraDirs);
    }

    /** Deletes what the folder holds, keeping the folder. */
    static void delete(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                delete(f);
            }
            // The delete result is not checked, so a file that cannot be removed is skipped
            // silently.
            f.delete();
        }
    }
}
