/*
 * Formats server times and the current time as text with fixed patterns. Numeric strings and longs
 * go through toDate, which treats values at or above 100000000000 as milliseconds and smaller ones
 * as seconds. Every format call builds its own SimpleDateFormat with Locale.CHINA and the device's
 * default time zone. The many one-line methods only choose a pattern.
 */
package com.hk.seldeno.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text. The server sends times as unix seconds (13-digit values are taken as milliseconds);
 * a value that is not a number is shown as it came.
 */
public class DateUtils {

    private static String pattern(String pattern, Date date) {
        // A new SimpleDateFormat per call, because a shared instance is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date toDate(long time) {
        // 1500000000 is below 100000000000, so it is taken as seconds and multiplied by 1000;
        // 1500000000000 is used as it is.
        return new Date(time >= 100000000000L ? time : time * 1000L);
    }

    /** The server time with the pattern. */
    public static String format(String time, String pattern) {
        // Null or whitespace gives an empty string, not a formatted time.
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        try {
            // Surrounding spaces are trimmed before parsing, so " 1500000000 " is accepted.
            return pattern(pattern, toDate(Long.parseLong(time.trim())));
        } catch (NumberFormatException e) {
            // A value that is not an integer, such as "1.5" or an already formatted date, is shown
            // unchanged.
            return time;
        }
    }

    public static String format(long time, String pattern) {
        // Has no blank check; 0 formats as the epoch in the local time zone.
        return pattern(pattern, toDate(time));
    }

    public static String formatDate(String time, String pattern) {
        return format(time, pattern);
    }

    public static String formatDate(long time, String pattern) {
        return format(time, pattern);
    }

    /** The server time as a day, yyyy-MM-dd. */
    public static String formatDate(String time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String formatDate(long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String formatWithPattern(String time, String pattern) {
        return format(time, pattern);
    }

    /** The server time as yyyy-MM-dd HH:mm. */
    public static String formatTime(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(String time, String pattern) {
        return format(time, pattern);
    }

    public static String formatTime(long time, String pattern) {
        return format(time, pattern);
    }

    /** The server time as yyyy-MM-dd HH:mm:ss. */
    public static String formatTimestamp(String time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDateTime(Date date) {
        return pattern("yyyy-MM-dd HH:mm", date);
    }

    public static String getDateFormatByDate(Date date) {
        return pattern("yyyy-MM-dd HH:mm:ss", date);
    }

    public static String getDataeFromExrtactForm(Date date) {
        return pattern("yyyy-MM-dd", date);
    }

    public static String getCurrentDate() {
        return pattern("yyyy-MM-dd", new Date());
    }

    /** The time of the last refresh of a list, MM-dd HH:mm. */
    public static String getNowDateMinForUse() {
        return pattern("MM-dd HH:mm", new Date());
    }

    /** Now as yyyyMMddHHmmss, for file names. */
    public static String getTimestamp() {
        return pattern("yyyyMMddHHmmss", new Date());
    }

    /** Now in milliseconds, as text. */
    public static String getCurrentTimeString() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Milliseconds left split into days, hours, minutes and seconds. */
    public static int[] splitCountdown(long millis) {
        // Negative input is clamped to 0. Example: 90061000 ms is 90061 s, which is 1 day with
        // 3661 s left, giving [1, 1, 1, 1].
        long seconds = Math.max(millis, 0) / 1000;
        return new int[]{(int) (seconds / 86400), (int) (seconds % 86400 / 3600), (int) (seconds % 3600 / 60), (int) (seconds % 60)};
    }
}
