/*
 * Loads the home category grid, with isLoadingCategory set while the request runs. A response that
 * passes checkResult is cached under the fixed key PREF_KEY_JSON_HOME_CATEGORY and handed to the
 * category adapter. onFinish clears the flag, calls pullRefreshIfIdle and then loadCityData.
 */
package com.hk.seldeno.ui.fragment;

import android.content.SharedPreferences;

import com.hk.seldeno.entity.Category;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

final class HomeCategoryRequestCallback extends JsonResponseHandler {
  private final HomeFragment fragment;

  private final SharedPreferences preferences;

  HomeCategoryRequestCallback(HomeFragment fragment, SharedPreferences preferences) {
    this.fragment = fragment;
    this.preferences = preferences;
  }

  @Override
  public void onStart() {
    super.onStart();
    fragment.isLoadingCategory = true;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    super.onSuccess(statusCode, headers, responseBody);

    Category data = JsonParser.getInstance().fromJson(responseBody, Category.class);

    if (checkResult(data, fragment.getActivity())) {
      // This callback uses a fixed literal key rather than a key passed in, so every category
      // response overwrites the same entry.
      preferences.edit().putString(
          "PREF_KEY_JSON_HOME_CATEGORY", new String(responseBody)).apply();
      fragment.categoryAdapter.setCategories(data.data);
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
    fragment.isLoadingCategory = false;
    fragment.pullRefreshIfIdle();
    // loadCityData runs after every category request, whether it succeeded or failed, and only
    // after the loading flag is cleared.
    fragment.loadCityData();
  }
}
