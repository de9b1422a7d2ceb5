/*
 * Opens ActivityDetailsActivity for one guess-you-like product. On click it reads the saved
 * address from the "gps_info" preferences and the coordinates from ImageUtils, then builds the
 * details URL from the goods id and those coordinates. The URL, title, product fields and location
 * all go to the activity in one Bundle.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.GuessYouLikeGoodItem;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShopUrls;

class GuessLikeClickListener implements View.OnClickListener {
    final GuessLikeAdapter adapter;
    final GuessYouLikeGoodItem.DataEntity item;

    GuessLikeClickListener(final GuessLikeAdapter guessLikeAdapter, final GuessYouLikeGoodItem.DataEntity item) {
        adapter = guessLikeAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        SharedPreferences pref = context.getSharedPreferences("gps_info", Context
                .MODE_PRIVATE);
        // A missing address falls back to an empty string.
        String address = pref.getString("address", "");
        String lat = ImageUtils.getLatitude(context);
        String lng = ImageUtils.getLongitude(context);
        Intent intent = new Intent(context, ActivityDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The same lat and lng go into both the URL and the separate extras below.
        bundle.putString("url", ShopUrls.buildProductDetailsUrl(item.goods_id, lat, lng));
        bundle.putString("title", context.getResources().getString(R.string
                .activity_details_page_title));
        bundle.putString("productId", item.goods_id);
        bundle.putString("productName", item.goods_name);
        bundle.putString("productPrice", item.goods_price);
        bundle.putString("productPic", item.goods_image);
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        bundle.putString("address", address);

        intent.putExtras(bundle);
        // No FLAG_ACTIVITY_NEW_TASK is added, so the clicked view's context has to be an Activity.
        context.startActivity(intent);
    }
}
