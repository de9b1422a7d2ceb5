/*
 * Extends PageView with order item, payment method, status, visibility and result display.
 */
package app.mvp.view;

import app.enums.PayMethod;
import com.hk.seldeno.entity.GoodsOrderItem;

public interface GoodsOrderView extends PageView {
    /**
     * Restates PageView's showNotice; calls through either type reach this same method.
     */
    @Override
    void showNotice(String notice);
    void showOrderItem(GoodsOrderItem.DataEntity data);
    void showItem(PayMethod payMethod);
    void showMessage(String msg);

    void showStatus(boolean isSuccess, String errorMsg);

    void setVisible(boolean visible);

    void showResult(String prodName, boolean couponIsUsed);
}
