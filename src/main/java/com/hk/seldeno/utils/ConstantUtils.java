/*
 * Builds web service addresses from one base URL, which comes from the seldeno.baseUrl system
 * property or a built-in default. base() guarantees the base ends in a slash, so the callers
 * append relative paths with no slash of their own.
 */
package com.hk.seldeno.utils;

/**
 * Addresses of the first version's web services ("ws/..." and "mall/..."), on the server named by
 * the "seldeno.baseUrl" system property (the same setting ShopUrls reads).
 */
public class ConstantUtils {

    private static String base() {
        String url = System.getProperty("seldeno.baseUrl", "http://shop.mall.example/");
        return url.endsWith("/") ? url : url + "/";
    }

    /** The server's address. */
    public static String getUrl() {
        return base();
    }

    /** The address of a service path such as "ws/login?". */
    public static String getUrl(String path) {
        // The path is appended unchanged, so it must not start with a slash, or the address gets a
        // double slash.
        return base() + path;
    }

    public static String getMallUrl(String path) {
        return base() + path;
    }

    /** A picture path from the server as a full address; full addresses stay as they are. */
    public static String getImg_path(String path) {
        // Null, empty and absolute http or https paths come back unchanged.
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // A leading slash is dropped so the base's own slash is not doubled: "/img/a.png" becomes
        // the base followed by "img/a.png".
        return base() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The id the first version's server knows the app by. */
    public static String getAppId() {
        return "com.hk.seldeno";
    }

    /** The SMS SDK app key; none is part of this build. */
    public static String getSharesmssdkkey() {
        return "";
    }

    /** The SMS SDK app secret; none is part of this build. */
    public static String getSharesmssdksecret() {
        return "";
    }
}
