/*
 * Loads the guess-you-like goods list, with isLoadingGuess set while the request runs. A response
 * that passes checkResult is cached raw under cacheKey and handed to the list adapter. The footer
 * view and the guessLikeText heading then follow the adapter: they are removed and hidden when it
 * is empty, and shown when it has items. onFinish clears the flag and calls pullRefreshIfIdle.
 */
package com.hk.seldeno.ui.fragment;

import android.content.SharedPreferences;
import android.view.View;

import com.hk.seldeno.entity.GuessYouLikeGoodItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

final class GuessYouLikeRequestCallback extends JsonResponseHandler {
  private final HomeFragment fragment;

  private final SharedPreferences preferences;

  private final String cacheKey;

  GuessYouLikeRequestCallback(HomeFragment fragment, SharedPreferences preferences, String cacheKey) {
    this.fragment = fragment;
    this.preferences = preferences;
    this.cacheKey = cacheKey;
  }

  @Override
  public void onStart() {
    super.onStart();
    fragment.isLoadingGuess = true;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    super.onSuccess(statusCode, headers, responseBody);

    GuessYouLikeGoodItem data = JsonParser.getInstance().fromJson(responseBody, GuessYouLikeGoodItem.class);

    if (checkResult(data, fragment.getActivity())) {
      // The cache is written before the emptiness check, so an empty result also replaces any
      // earlier cached list.
      preferences.edit().putString(cacheKey, new String(responseBody)).apply();
      fragment.listAdapters.setGoods(data.data);

      if (fragment.listAdapters.isEmpty()) {
        // The footer count is checked so a footer is removed only when one is present;
        // getFooterViewsCount counts every footer on the list, not just footerView.
        if (fragment.listView.getFooterViewsCount() > 0) {
          fragment.listView.removeFooterView(fragment.footerView);
        }
        fragment.guessLikeText.setVisibility(View.GONE);
        if (fragment.listView.getFooterViewsCount() > 0) {
          fragment.listView.removeFooterView(fragment.footerView);
        }
      } else {
        fragment.guessLikeText.setVisibility(View.VISIBLE);
        // Adding only when the count is zero means repeated successful loads do not stack a second
        // footer.
        if (fragment.listView.getFooterViewsCount() == 0) {
          fragment.listView.addFooterView(fragment.footerView);
        }
      }
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
    fragment.isLoadingGuess = false;
    fragment.pullRefreshIfIdle();
  }
}
