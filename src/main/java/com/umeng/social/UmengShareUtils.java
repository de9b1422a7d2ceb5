/*
 * Configures the Umeng share SDK and builds a ready-made share action. initialize reads WeChat,
 * Sina Weibo and QQ Zone keys from string resources of the given Context into PlatformConfig, and
 * it also switches SDK logging off. createDefaultShareAction wraps an Activity in a ShareAction
 * that offers four targets.
 */
package com.umeng.social;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * UmengShareUtils
 * 友盟集成
 */
public class UmengShareUtils {

    public static void initialize(Context context) {
        PlatformConfig.setWeixin(context.getString(R.string.wechat_app_id), context.getString(R.string.wechat_app_secret));
        PlatformConfig.setSinaWeibo(context.getString(R.string.sina_weibo_app_key), context.getString(R.string.sina_weibo_app_secret), context.getString(R.string.sina_weibo_app_redirect_url));
        PlatformConfig.setQQZone(context.getString(R.string.qzone_app_id), context.getString(R.string.qzone_app_key));
        // Logging is forced off here, so an enableLog(true) call only lasts if it comes after
        // initialize.
        com.umeng.socialize.utils.Log.LOG = false;
    }

    public static void enableLog(boolean enabled) {
        com.umeng.socialize.utils.Log.LOG = enabled;
    }

    public static ShareAction createDefaultShareAction(Activity activity) {
        // Sina Weibo is configured in initialize but is not offered in this list.
        SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
        };
        return new ShareAction(activity).setDisplayList(displaylist);
    }
}
