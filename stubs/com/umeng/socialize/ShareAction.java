// Stand-in for com.umeng.socialize.ShareAction (UMeng share SDK, not served).
// No share client (WeChat, QQ, Weibo) is installed on the host, so share() reports to the
// listener an error "<platform> is not installed", and open() (the share board, which the user
// leaves without a choice) reports cancelled. Both arrive on the main thread after the call.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private String title;
    private String text;
    private String targetUrl;
    private UMImage media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        this.targetUrl = url;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener callback = listener;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(target, new Throwable(target + " is not installed"));
            }
        });
    }

    public void open() {
        final SHARE_MEDIA target = displayList != null && displayList.length > 0 ? displayList[0] : platform;
        final UMShareListener callback = listener;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCancel(target);
            }
        });
    }
}
