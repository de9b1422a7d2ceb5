/*
 * Answers questions about device and app state by delegating: location to SharedPrefsHelper,
 * network and version code to ImageUtils, provider switches to LocationManager. The guide flag and
 * the vendor's unread count live in two private preference files that are read and written here.
 * shouldShowGuide both reads and records, so its answer flips to false after the first call for
 * each version code.
 */
package com.hk.seldeno.utils;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.login.LoginManager;

/**
 * Device and app state: network and location switches, the saved place, the first-start guide
 * and the vendor's unread order count (kept in the "vendor_info" preferences).
 */
public class DeviceUtils {

    private static final String VENDOR_PREFS = "vendor_info";
    private static final String KEY_UNREAD = "unread_count";
    private static final String GUIDE_PREFS = "guide";
    private static final String KEY_GUIDE_VERSION = "guide_version";

    /** Prepares what the home screen needs: the image loader. */
    public static void init(Context context) {
        ImageUtils.init();
    }

    public static LocationInfo getLocationInfo(Context context) {
        return new SharedPrefsHelper(context).getLocationInfo();
    }

    public static LocationInfo getSavedLocation(Context context) {
        return getLocationInfo(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return ImageUtils.isNetworkAvailable(context);
    }

    /** True when the GPS or the network location provider is on. */
    public static boolean isLocationEnabled(Context context) {
        // getSystemService may return null, which the check below treats as location being off.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** The vendor features need Android 4.0 or later. */
    public static boolean isSupported(Context context) {
        // ICE_CREAM_SANDWICH is API level 14, so devices on level 13 or lower get false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /** True once for each version of the app: the first start after installing or updating. */
    public static boolean shouldShowGuide(Context context) {
        int version = ImageUtils.getVersionCode(context);
        android.content.SharedPreferences sp = context.getSharedPreferences(GUIDE_PREFS, Context.MODE_PRIVATE);
        // With nothing stored, the default -1 differs from the current version code, so the first
        // call after install or update returns true.
        if (sp.getInt(KEY_GUIDE_VERSION, -1) == version) {
            return false;
        }
        // The version is recorded before true is returned, so a second call in the same version
        // returns false even if the guide was never actually shown.
        sp.edit().putInt(KEY_GUIDE_VERSION, version).apply();
        return true;
    }

    public static int getUnreadCount(Context context) {
        // Returns 0 when nothing has been stored yet.
        return context.getSharedPreferences(VENDOR_PREFS, Context.MODE_PRIVATE).getInt(KEY_UNREAD, 0);
    }

    public static void setUnreadCount(Context context, int count) {
        context.getSharedPreferences(VENDOR_PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_UNREAD, count).apply();
    }

    /** The vendor's unread count, 0 when no vendor is logged in. */
    public static int getVendorMessageCount(Context context) {
        // A count stored earlier stays in preferences after logout but is reported as 0 until a
        // vendor logs in again.
        return LoginManager.getInstance().isVendorLoggedIn() ? getUnreadCount(context) : 0;
    }
}
