// Stand-in for com.orhanobut.logger.Helper (Logger 1.x library: the served artifact keeps it
// package-private). Text helpers the app calls.
package com.orhanobut.logger;

public final class Helper {

    private Helper() {
    }

    public static boolean isEmpty(CharSequence text) {
        return Utils.isEmpty(text);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return Utils.equals(a, b);
    }
}
