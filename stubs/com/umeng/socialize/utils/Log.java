// Stand-in for com.umeng.socialize.utils.Log (UMeng share SDK, not served).
// LOG switches the share SDK's logging on or off.
package com.umeng.socialize.utils;

public class Log {

    public static boolean LOG = true;
}
