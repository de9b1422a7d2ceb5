/*
 * Thin static wrappers over ShopUrls for the web pages these screens open.
 */
package com.hk.seldeno.utils;

import android.content.Context;

/**
 * Addresses of the web pages the "about", card and distribution screens open.
 */
public class AboutUrls {

    /** The distribution (share-sale) rules page. */
    public static String distributionUrl = ShopUrls.getShareRoleUrl();

    /** The page a card's QR code points to: the register page with the user's invitation. */
    public static String buildVcardUrl(String userId, String invitationCode) {
        return ShopUrls.buildRegisterUrl(userId, invitationCode);
    }

    public static String getAboutUsUrl(Context context) {
        return ShopUrls.buildAboutUsUrl(context);
    }

    /** The index.php address of the server. */
    public static StringBuffer getPhpUrl() {
        // Returns a StringBuffer rather than a String, so the caller can append a query to it.
        return ShopUrls.buildIndexUrlBuffer();
    }

    public static String getShareUrl() {
        return ShopUrls.getShareCodeUrl();
    }
}
