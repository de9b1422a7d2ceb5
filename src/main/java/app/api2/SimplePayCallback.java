/*
 * Extends PayCallback with an amount submit in two forms, one with no result and one passing
 * SimpleResult1 to a BaseCallback. It also adds a PayMethod setter and getter and a pay result
 * check.
 */
package app.api2;

import app.enums.PayMethod;
import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.entity.SimpleResult1;
import callback.BaseCallback;

public interface SimplePayCallback extends PayCallback {
    public void submitAmount(double orderId, String userId, String token, String username, String password, String amount);

    public void submitAmountWithCallback(double orderId, String userId, String token, String username, String password, String amount, BaseCallback<SimpleResult1> handler);

    public void setCart(PayMethod cart);
    public void checkPayResult(BaseCallback<CheckIfSupportCmbPayResult> handler);
    public PayMethod getCart();
}
