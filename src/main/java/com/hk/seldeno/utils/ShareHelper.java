/*
 * Thin entry points over sharing. The board variants go through ShareUtils, with its four default
 * platforms and its logging callback. The one-platform variant builds its own ShareAction and sets
 * no callback.
 */
package com.hk.seldeno.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Sharing for the card and React Native screens, through the UMeng share SDK.
 */
public class ShareHelper {

    /** Opens the share board with a title, text, link and picture url. */
    public static void share(Activity activity, String title, String text, String url, String imageUrl) {
        // ShareUtils takes the picture url before the link, so the last two arguments are swapped
        // on purpose here.
        ShareUtils.share(activity, title, text, imageUrl, url);
    }

    /** Shares straight to one platform. */
    public static void share(Activity activity, SHARE_MEDIA platform, String title, String text, String url, String imageUrl) {
        ShareAction action = new ShareAction(activity).setPlatform(platform).withTitle(title).withText(text).withTargetUrl(url);
        // A null or empty picture url shares without a picture instead of building an image from
        // nothing.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            action.withMedia(new UMImage(activity, imageUrl));
        }
        action.share();
    }

    public static void shareContent(Activity activity, String title, String text, String url, String imageUrl) {
        // Same as the five-argument share; kept as a second name for callers.
        share(activity, title, text, url, imageUrl);
    }

    /** Shares the user's card link (the QR code's page). */
    public static void shareQrCode(Activity activity) {
        // A screen without a title shares an empty title, and no picture is passed, so only the
        // link and title go out.
        share(activity, activity.getTitle() == null ? "" : activity.getTitle().toString(), "", AboutUrls.getShareUrl(), null);
    }
}
