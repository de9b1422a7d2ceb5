/*
 * Base payment contract: sign returns a String for a path directly, and two pay requests report
 * AliPayItem and WXPayOrderItem through ObjectListener.
 */
package app.api2;

import com.hk.seldeno.entity.AliPayItem;
import com.hk.seldeno.entity.WXPayOrderItem;
import listener.ObjectListener;

public interface PayCallback {
    public String sign(String path);

    public void requestAliPay(String id, ObjectListener<AliPayItem> listener);

    public void requestWxPay(String cartId, ObjectListener<WXPayOrderItem> listener);
}
