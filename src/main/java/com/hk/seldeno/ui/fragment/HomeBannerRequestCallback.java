/*
 * Loads the home banner and topic-recommendation data in one request, with isLoadingBanner set
 * while the request runs. Parsing is wrapped in a try, so malformed JSON leaves data null before
 * checkResult is called. On a passing result the raw text is cached under cacheKey. The first
 * element's adv_list items then replace the banner items, the second element's home3 items go to
 * promotionAdAdapter, and a summary with both counts is logged. onFinish clears the flag and calls
 * pullRefreshIfIdle.
 */
package com.hk.seldeno.ui.fragment;

import android.content.SharedPreferences;

import com.hk.seldeno.entity.AdvJsonItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

final class HomeBannerRequestCallback extends JsonResponseHandler {
  private final HomeFragment fragment;

  private final SharedPreferences preferences;

  private final String cacheKey;

  HomeBannerRequestCallback(HomeFragment fragment, SharedPreferences preferences, String cacheKey) {
    this.fragment = fragment;
    this.preferences = preferences;
    this.cacheKey = cacheKey;
  }

  @Override
  public void onStart() {
    super.onStart();
    fragment.isLoadingBanner = true;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    super.onSuccess(statusCode, headers, responseBody);
    AdvJsonItem data = null;
    // The raw text is kept for the cache and decoded with the platform default charset.
    String responseString = new String(responseBody);

    try {
      data = JsonParser.getInstance().fromJson(responseBody, AdvJsonItem.class);
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (checkResult(data, fragment.getActivity())) {
      // The response is cached once the result passes, even if neither section below turns out to
      // have usable items.
      preferences.edit().putString(cacheKey, responseString).apply();

      // 首页横幅滚动广告和专题推荐数据获取成功
      StringBuilder sb = new StringBuilder();
      sb.append("首页横幅滚动广告和专题推荐数据获取成功").append("\n");

      if (data != null) {
        // Each link of this chain is checked, so a missing or empty piece skips the banner update
        // instead of throwing, and the banner keeps its current items.
        if (data.data != null && !data.data.isEmpty() && data.data.get(0) != null && data.data.get(0).adv_list != null && data.data.get(0).adv_list.item != null && !data.data.get(0).adv_list.item.isEmpty()) {
          List advItems = data.data.get(0).adv_list.item;
          fragment.banner.replaceItems(advItems);
          sb.append(advItems.size() + "条横幅广告数据").append("\n");
        }

        // size() > 1 guards get(1): a data list with one element updates only the banner. Unlike
        // the banner branch, an empty home3 list is still passed on to the adapter.
        if (data.data != null && data.data.size() > 1 && data.data.get(1) != null && data.data.get(1).home3 != null && data.data.get(1).home3.item != null) {
          List home4Items = data.data.get(1).home3.item;
          fragment.promotionAdAdapter.setAds(home4Items);
          sb.append(home4Items.size() + "条专题推荐数据").append("\n");
        }

        // Logged only when data is non-null, after both sections have been tried.
        Debug.li(getLogTag(), sb.toString());
      }
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
    fragment.isLoadingBanner = false;
    fragment.pullRefreshIfIdle();
  }
}
