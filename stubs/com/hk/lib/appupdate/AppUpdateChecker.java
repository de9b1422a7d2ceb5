// Stand-in for com.hk.lib.appupdate.AppUpdateChecker (the maker's in-house update library, not
// served). There is no update server: every check finds no newer version. An automatic check
// (auto = true) stays silent; a check the user asked for shows "already the latest version".
package com.hk.lib.appupdate;

import android.app.Activity;
import android.widget.Toast;

public class AppUpdateChecker {

    private AppUpdateChecker() {
    }

    public static void check(Activity activity, boolean auto) {
        checkUpdate(activity, auto);
    }

    public static void checkUpdate(Activity activity, boolean auto) {
        if (!auto) {
            Toast.makeText(activity, "Already the latest version", Toast.LENGTH_SHORT).show();
        }
    }
}
