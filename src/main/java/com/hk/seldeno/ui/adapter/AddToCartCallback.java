/*
 * Handles the server reply to an add-to-cart request from a shop goods row. It parses the goods
 * details and checks stock and the purchase limit against the cart count tracked on the device.
 * Only if both checks pass does it increment that count, post the new cart state on the event bus
 * and show the count and minus button on the row.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

import com.hk.seldeno.entity.ActivityDetailsItem;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.CartCountUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;
import app.event.CartChangedEvent;

import de.greenrobot.event.EventBus;

class AddToCartCallback extends JsonResponseHandler {

    final ShopGoodsListAdapter adapter;
    final String goodsId, attrKey;
    final ShopGoodsListAdapter.ViewHolder holder;

    AddToCartCallback(ShopGoodsListAdapter adapter, String goodsId, String attrKey, ShopGoodsListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.goodsId = goodsId;
        this.attrKey = attrKey;
        this.holder = holder;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        ActivityDetailsItem actitem = JsonParser.getInstance().parse(responseBody,
                ActivityDetailsItem.class);

        if (actitem.data != null) {
            // A limit_storage of 0 skips the stock check. With 1, adding stops once storage is at
            // or below the cart count: storage 3 with count 3 shows the toast, while count 2
            // passes. Any other nonzero value also returns here.
            if (actitem.data.good_info.limit_storage != 0 && (actitem.data.good_info.limit_storage != 1 ||
                    actitem.data.good_info.goods_storage <= CartCountUtils.getCount(goodsId, attrKey))) {
                CustomToast.showText("已无库存");
                return;
            }
            // Only an exact match blocks: with limit_count 2 and a cart count of 2 the toast shows
            // and nothing is added.
            if (actitem.data.good_info.limit_count != 0 && actitem.data.good_info.limit_count ==
                    CartCountUtils.getCount(goodsId, attrKey)) {
                CustomToast.showText("此商品限购" + actitem.data.good_info.limit_count);
                return;
            }
            // The count is stored first, so the event and the row text below are built from the
            // new quantity.
            CartCountUtils.updateCount(goodsId, attrKey, "ADD");
            EventBus.getDefault().post(new CartChangedEvent(adapter.countCartGoods(),adapter.buildCartParam(),true));
            holder.tvItemGoodsCount.setText("" + CartCountUtils.getCount(goodsId, attrKey));
            holder.tvItemGoodsCount.setVisibility(View.VISIBLE);
            holder.ivItemMinusCount.setVisibility(View.VISIBLE);
        }
    }
}
