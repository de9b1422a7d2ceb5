// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (UMeng share SDK, not served).
// The share targets the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * These are only five of the many targets in the SDK's enum.
     */
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
