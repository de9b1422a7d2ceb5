// Stand-in for com.baidu.mapapi.SDKInitializer (Baidu Map SDK, not served).
// The map stand-in needs no engine, so initialising only remembers the application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
