/*
 * Declares the order operations as asynchronous requests, each answered through the handler passed
 * in. The delivery-fee lookup takes a province, a city and an id string, and answers through an
 * ObjectListener. The order check and the status update answer through ReceiptHandler. Money
 * calculation, order creation and confirmation answer through BaseCallback.
 */
package app.api2;

import com.hk.seldeno.entity.MallDeliveryFee;
import com.hk.seldeno.entity.MallMakeOrderResult;
import com.hk.seldeno.entity.MallOrderConfirm;
import com.hk.seldeno.entity.MallOrderMoneyDetail;

public interface OrderApi {

  /**
   * ids is one String, so several ids must already be joined by the caller.
   */
  void queryDeliveryFee(int province_id, int city_id, String ids,
                        listener.ObjectListener<MallDeliveryFee> listener);

  void checkOrder(String orderNumber, callback.ReceiptHandler handler);

  void updateOrderStatus(String order_no, String status, callback.ReceiptHandler handler);

  void queryOrderMoney(boolean isKuaihuoApp, String orderType, int addrId, String couponId,
                         String remark, callback.BaseCallback<MallOrderMoneyDetail> callback);


  /**
   * Address data is passed both as addrId and as separate consignee, mobile and region strings, so
   * callers supply both.
   */
  void makeOrder(boolean is_kuaihuo_or_g, String order_type, int addrId,
                 String consignee,
                 String mobile,
                 String province,
                 String city,
                 String district,
                 String address,
                 String remark,
                 String couponCode,
                 callback.BaseCallback<MallMakeOrderResult> callback
  );

  void confirmOrder(boolean is_kuaihuo_or_g, String order_type,
                    callback.BaseCallback<MallOrderConfirm> callback);
}
