/*
 * Handles the main home-page reply: it fills the banner pager, the category grid and the coupon
 * image, and caches the raw text under cacheKey once checkResult accepts it.
 * activity.productLoading is true from onStart until onFinish, which clears it and then calls
 * tryStopRefresh.
 */
package com.hk.seldeno.ui.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.hk.seldeno.entity.YCHomeItem;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.StringUtils;

import cz.msebera.android.httpclient.Header;

class HomeCacheHandler extends JsonResponseHandler {
    final YCHomeActivity activity;
    final SharedPreferences preferences;
    final String cacheKey;

    HomeCacheHandler(YCHomeActivity activity, SharedPreferences preferences, String cacheKey) {
        this.activity = activity;
        this.preferences = preferences;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.productLoading = true;
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaders, byte[] bytes) {
        super.onSuccess(i, httpHeaders, bytes);
        String s = new String(bytes);
        YCHomeItem item = null;
        // A parse exception is printed and leaves item null, and that null still goes to
        // checkResult.
        try {
            item = JsonParser.getInstance().parse(bytes, YCHomeItem.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!checkResult(item, activity)) {
            return;
        }

        // Caching happens before any view is updated and stores the text exactly as received.
        preferences.edit().putString(cacheKey, s).apply();

        StringBuilder msg = new StringBuilder();
        msg.append("首页横幅滚动广告和AcmeVIP推荐数据获取成功").append("\n");
        // Each section is checked on its own: a missing or empty ad list leaves the current banner
        // items in place, and categories are treated the same way.
        boolean hasAd = item.data != null && item.data.ad != null && !item.data.ad.isEmpty();
        if (hasAd) {
            activity.bannerPager.replaceItems(item.data.ad);
            msg.append(item.data.ad.size() + "条横幅广告数据").append("\n");
        }
        final boolean hasCategory = item.data != null && item.data.classX != null && !item.data.classX.isEmpty();
        if (hasCategory) {
            activity.categoryAdapter.setCategories(item.data.classX);
        }
        // The coupon image is shown only when pic_path is non-empty; couponUrl takes pic_url and
        // the image loads from pic_path. Otherwise the image is hidden.
        boolean hasCoponPic = item.data != null && item.data.conpon != null &&
                StringUtils.isNotEmpty(item.data.conpon.pic_path);
        if (hasCoponPic) {
            activity.couponUrl = item.data.conpon.pic_url;
            activity.couponImage.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(activity.couponImage, item.data.conpon.pic_path);
        } else {
            activity.couponImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.productLoading = false;
        activity.tryStopRefresh();
    }
}
