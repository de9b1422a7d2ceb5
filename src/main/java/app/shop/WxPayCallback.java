/*
 * Receives a WeChat pay order for orderId and hands its data, with that id, to
 * PayHelper.sendWechatPay.
 */
package app.shop;

import com.hk.seldeno.entity.WXPayOrderItem;

import app.mvp.view.MessageView2;

class WxPayCallback extends callback.BaseCallback<WXPayOrderItem> {
  final PayHelper view;
  final String orderId;

  WxPayCallback(
      PayHelper view,
      MessageView2 l1,
      app.mvp.view.LifecycleView view2,
      String orderId) {

    super(l1, view2);
    this.view = view;
    this.orderId = orderId;
  }

  @Override
  public void onSuccess(WXPayOrderItem wxPayOrder) {
    view.sendWechatPay(orderId, wxPayOrder.data);
  }
}
