/*
 * Three amount loads: a paged one and a simple one that report to EmptyHandler, and one that
 * delivers PayPasswordFreeAmount through BaseCallback.
 */
package app.api2;

import com.hk.seldeno.entity.PayPasswordFreeAmount;
import callback.BaseCallback;
import callback.EmptyHandler;

public interface PayPasswordCallback {
    public void loadAmountPage(int page, EmptyHandler handler);
    public void loadAmount(BaseCallback<PayPasswordFreeAmount> handler);
    public void loadAmountSimple(EmptyHandler handler);
}
