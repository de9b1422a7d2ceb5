/*
 * Adds to PayCallback one check keyed by orderId, returning CheckIfSupportCmbPayResult through
 * BaseCallback.
 */
package app.api2;

import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import callback.BaseCallback;

public interface CmbPayCallback extends PayCallback {
    public void checkOrderCmbSupport(String orderId, BaseCallback<CheckIfSupportCmbPayResult> handler);
}
