/*
 * One static call: it reads the file's last-change time and formats it as a year-month-day text.
 */
package com.hk.seldeno.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The date a picture file was last changed, shown while scrolling the picture grid.
 */
public class TextFormatUtils {

    public static String formatDisplayText(String path) {
        if (path == null) {
            return "";
        }
        File file = new File(path);
        // File.lastModified gives 0 for a missing file, so that path shows the start-of-epoch day
        // rather than failing. The time zone is the device default.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(file.lastModified()));
    }
}
