/*
 * Loads the home flash-sale products: accepted data is cached under cacheKey, shown through
 * hotProductAdapter, and makes flashSaleLayout visible. While the request runs,
 * activity.guessLoading is true, and onFinish clears it before calling tryStopRefresh.
 */
package com.hk.seldeno.ui.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.hk.seldeno.entity.ActivityNewItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class ProductsListHandler extends JsonResponseHandler {
    final YCHomeActivity activity;
    final SharedPreferences preferences;
    final String cacheKey;
    final String fallbackKey;

    ProductsListHandler(YCHomeActivity activity, SharedPreferences preferences, String cacheKey, String fallbackKey) {
        this.activity = activity;
        this.preferences = preferences;
        this.cacheKey = cacheKey;
        this.fallbackKey = fallbackKey;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.guessLoading = true;
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaders, byte[] bytes) {
        super.onSuccess(i, httpHeaders, bytes);
        String s = new String(bytes);
        Debug.i(getTag(), "loadIndexProductsList +++ " + s);
        ActivityNewItem item = JsonParser.getInstance().parse(bytes, ActivityNewItem.class);
        if (!checkResult(item, activity)) {
            // An empty fallbackKey hides the section on a rejected reply; a non-empty one leaves
            // the layout as it was. fallbackKey must not be null.
            if (fallbackKey.isEmpty()) {
                activity.flashSaleLayout.setVisibility(View.GONE);
            }
            return;
        }
        // A reply that is accepted but carries null data hides the section whatever the
        // fallbackKey, and is not cached.
        if (item.data == null) {
            activity.flashSaleLayout.setVisibility(View.GONE);
            return;
        }
        // This handler caches only replies that carry product data.
        preferences.edit().putString(cacheKey, s).apply();
        activity.flashSaleLayout.setVisibility(View.VISIBLE);
        activity.hotProductAdapter.setItems(item.data);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
        super.onFailure(statusCode, headers, responseBytes, error);
        // A failed request follows the same fallbackKey rule as a rejected reply.
        if (fallbackKey.isEmpty()) {
            activity.flashSaleLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.guessLoading = false;
        activity.tryStopRefresh();
    }
}
