/*
 * Like CmbPayCallback, but its check takes no order id, only the BaseCallback handler.
 */
package app.api2;

import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import callback.BaseCallback;

public interface CmbPayCheckCallback extends PayCallback {
    public void checkCmbSupport(BaseCallback<CheckIfSupportCmbPayResult> handler);
}
