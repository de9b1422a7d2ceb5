/*
 * Opens a product's detail screen when an item in the year-buy list is clicked. It looks up the
 * clicked position in home.list and starts ProductDetailActivity with that goods_id as the
 * "goodsId" extra.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.YearBuyEntity;
import com.hk.seldeno.ui.activity.ProductDetailActivity;

class YearBuyItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final YearBuyAdapter adapter;
    final Context context;
    final YearBuyEntity.DataBean.HomeBean home;

    YearBuyItemClickListener(YearBuyAdapter adapter, Context context, YearBuyEntity.DataBean.HomeBean home) {
        this.adapter = adapter;
        this.context = context;
        this.home = home;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent1 = new Intent(context, ProductDetailActivity.class);
        // The click position is used directly as an index into home.list, so list rows must line
        // up one to one with its entries.
        intent1.putExtra("goodsId", home.list.get(position).goods_id);
        context.startActivity(intent1);
    }
}
