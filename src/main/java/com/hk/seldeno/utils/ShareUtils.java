/*
 * Every public method builds its ShareAction through action, so all shares carry the same logging
 * listener. The board variants end in open(), which lets the user pick among the listed platforms.
 * The one-platform variants end in share(), which goes straight to that platform. An empty picture
 * url or a null file means the share has no picture.
 */
package com.hk.seldeno.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * Sharing a title, a text, a link and a picture through the UMeng share SDK: on the share board
 * (WeChat, WeChat moments, QQ, QZone unless a list is given) or straight to one platform. The
 * outcome is only logged.
 */
public class ShareUtils {

    private static final String TAG = "ShareUtils";

    /**
     * One static listener is shared by every share; it keeps no state and only writes to the log.
     */
    private static final UMShareListener LOG_LISTENER = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Debug.li(TAG, "shared to " + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Debug.le(TAG, "share to " + platform + " failed: " + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Debug.li(TAG, "share to " + platform + " cancelled");
        }
    };

    /**
     * Sets the text parts and the listener; the caller chooses the board or a platform and starts
     * the share.
     */
    private static ShareAction action(Activity activity, String title, String text, String url, UMImage image) {
        ShareAction action = new ShareAction(activity).withTitle(title).withText(text).withTargetUrl(url)
                .setCallback(LOG_LISTENER);
        if (image != null) {
            action.withMedia(image);
        }
        return action;
    }

    /** Opens the share board with WeChat, WeChat moments, QQ and QZone. */
    public static void share(Activity activity, String title, String text, String imageUrl, String url) {
        // The array order is the order the platforms appear on the board; the link and picture
        // arguments are reordered to match the full method.
        share(activity, new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE},
                title, text, url, imageUrl);
    }

    /** Opens the share board with the given platforms. */
    public static void share(Activity activity, SHARE_MEDIA[] platforms, String title, String text, String url, String imageUrl) {
        // TextUtils.isEmpty treats null and "" alike, so both give a share without a picture.
        UMImage image = TextUtils.isEmpty(imageUrl) ? null : new UMImage(activity, imageUrl);
        action(activity, title, text, url, image).setDisplayList(platforms).open();
    }

    /** Shares straight to one platform with a picture from the net. */
    public static void share(Activity activity, SHARE_MEDIA platform, String title, String text, String url, String imageUrl) {
        UMImage image = TextUtils.isEmpty(imageUrl) ? null : new UMImage(activity, imageUrl);
        // setPlatform together with share() skips the board; the result still reaches
        // LOG_LISTENER.
        action(activity, title, text, url, image).setPlatform(platform).share();
    }

    /** Shares straight to one platform with a local picture. */
    public static void share(Activity activity, SHARE_MEDIA platform, String title, String text, String url, File picture) {
        // A local file becomes the picture; a null file gives a share without one.
        UMImage image = picture == null ? null : new UMImage(activity, picture);
        action(activity, title, text, url, image).setPlatform(platform).share();
    }
}
