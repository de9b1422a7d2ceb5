/*
 * Loads the guess-you-like goods for the home screen: an accepted reply is cached under cacheKey,
 * handed to guessLikeAdapter, and decides whether the title and the list footer appear. While the
 * request runs, activity.bannerLoading is true; onFinish clears it and then calls tryStopRefresh,
 * so this happens after every request, whether it succeeded or failed.
 */
package com.hk.seldeno.ui.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.hk.seldeno.entity.GuessYouLikeGoodItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class GuessLikeHandler extends JsonResponseHandler {
    final YCHomeActivity activity;
    final SharedPreferences preferences;
    final String cacheKey;

    GuessLikeHandler(YCHomeActivity activity, SharedPreferences preferences, String cacheKey) {
        this.activity = activity;
        this.preferences = preferences;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.bannerLoading = true;
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaders, byte[] bytes) {
        super.onSuccess(i, httpHeaders, bytes);
        Debug.i(getTag(), "loadGuessLikeList +++ " + new String(bytes));
        GuessYouLikeGoodItem item = JsonParser.getInstance().parse(bytes,
                GuessYouLikeGoodItem.class);
        if (!checkResult(item, activity)) {
            return;
        }

        // The raw text is cached only after checkResult accepts it, so a rejected reply never
        // replaces the cached copy.
        preferences.edit().putString(cacheKey, new String(bytes)).apply();

        activity.guessLikeAdapter.setGoods(item.data);
        // The footer is added only when absent and removed only when present, so repeated loads
        // never stack footers.
        if (activity.guessLikeAdapter.isEmpty()) {
            if (activity.list_view.getFooterViewsCount() > 0) {
                activity.list_view.removeFooterView(activity.footerView);
            }
            activity.guessLikeTitle.setVisibility(View.GONE);
        } else {
            activity.guessLikeTitle.setVisibility(View.VISIBLE);
            if (activity.list_view.getFooterViewsCount() == 0) {
                activity.list_view.addFooterView(activity.footerView);
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.bannerLoading = false;
        activity.tryStopRefresh();
    }
}
