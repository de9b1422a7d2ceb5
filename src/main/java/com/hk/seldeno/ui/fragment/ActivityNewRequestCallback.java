/*
 * Handles the response to the new-activity request. While the request runs, the fragment's
 * isLoadingActivity flag is set. A result that passes checkResult is cached raw under cacheKey and
 * loaded into the four-column adapter, and flashSaleLayout is shown or hidden to match. cachedJson
 * holds the previously cached text: if it is empty and the request or result check fails, the
 * section is hidden; otherwise its visibility is left alone. onFinish clears the flag and calls
 * pullRefreshIfIdle.
 */
package com.hk.seldeno.ui.fragment;

import android.content.SharedPreferences;
import android.view.View;

import com.hk.seldeno.entity.ActivityNewItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

final class ActivityNewRequestCallback extends JsonResponseHandler {
  private final HomeFragment fragment;

  private final SharedPreferences preferences;

  private final String cacheKey;

  private final String cachedJson;

  ActivityNewRequestCallback(HomeFragment fragment, SharedPreferences preferences, String cacheKey, String cachedJson) {
    this.fragment = fragment;
    this.preferences = preferences;
    this.cacheKey = cacheKey;
    this.cachedJson = cachedJson;
  }

  @Override
  public void onStart() {
    super.onStart();
    fragment.isLoadingActivity = true;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    super.onSuccess(statusCode, headers, responseBody);
    // The raw text is kept so that the exact response can be written to the cache; it is decoded
    // with the platform default charset.
    String responseString = new String(responseBody);
    ActivityNewItem data = JsonParser.getInstance().fromJson(responseBody, ActivityNewItem.class);

    if (checkResult(data, fragment.getActivity())) {
      // A passing result with a null data list hides the section without touching the adapter or
      // the cache, so an earlier cached response is kept.
      if (data.data == null) {
        fragment.flashSaleLayout.setVisibility(View.GONE);
      } else {
        preferences.edit().putString(cacheKey, responseString).apply();
        fragment.flashSaleLayout.setVisibility(View.VISIBLE);
        fragment.fourColumnAdapter.setItems(data.data);
      }
    } else {
      if (cachedJson.isEmpty()) {
        fragment.flashSaleLayout.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    super.onFailure(statusCode, headers, responseBody, error);
    if (cachedJson.isEmpty()) {
      fragment.flashSaleLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
    // The flag is cleared here rather than in onSuccess or onFailure, so both outcomes reset it
    // before the fragment is asked to react.
    fragment.isLoadingActivity = false;
    fragment.pullRefreshIfIdle();
  }
}
