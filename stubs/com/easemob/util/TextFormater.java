// Stand-in for the Easemob chat SDK 2.x (com.easemob.util.TextFormater); not the vendor's code.
package com.easemob.util;

import java.util.Locale;

/**
 * Text formats of the chat library.
 */
public class TextFormater {

    /** A byte count as text: "512B", "1.50KB", "2.00MB", "1.20GB". */
    public static String getDataSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024L * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }
}
