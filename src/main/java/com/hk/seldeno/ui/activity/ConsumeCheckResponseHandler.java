/*
 * Handles the consume-check reply for the order screen. When the parsed result has is_consume
 * equal to 0, it opens the confirm-consume screen with the loaded order details, posts a cart
 * refresh on the default EventBus, and closes the order screen. A nonzero is_consume also leaves
 * the screen as it is, and a failure only goes to the base handler.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;

import app.event.CartRefreshEvent;
import com.hk.seldeno.entity.OrderConsumeDetail;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.ShopUrls;

import cz.msebera.android.httpclient.Header;
import de.greenrobot.event.EventBus;

class ConsumeCheckResponseHandler extends JsonResponseHandler {
  final OtoOOrderActivity activity;

  ConsumeCheckResponseHandler(OtoOOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int status, Header[] headers, byte[] responseBody) {
    super.onSuccess(status, headers, responseBody);
    OrderConsumeDetail result11 = JsonParser.getInstance().fromJson(responseBody, OrderConsumeDetail.class);
    // Nothing happens when the body or its data field is missing.
    if (result11 != null && result11.data != null && result11.data.is_consume == 0) {
      // Needs orderDetails and its goods list to be loaded already; with 3 goods, goods_num
      // becomes 3 before the object is put into the intent.
      activity.orderDetails.order.goods_num = activity.orderDetails.goods.size();
      Intent i = new Intent(activity, ComfirmConsumeActivity.class);
      i.putExtra(ShopUrls.payOrderDetailsItemName, activity.orderDetails);
      activity.startActivity(i);

      //通知刷新购物车
      EventBus.getDefault().post(new CartRefreshEvent());
      activity.finish();
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    super.onFailure(statusCode, headers, responseBody, error);
  }
}
