// Stand-in for com.orhanobut.logger.Utils (Logger library: the served artifact keeps it
// package-private). Text helpers the app calls.
package com.orhanobut.logger;

public final class Utils {

    private Utils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        return a.toString().equals(b.toString());
    }
}
