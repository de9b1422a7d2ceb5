/*
 * Two loads that take only a handler and deliver BankCardListInfo and IdentityStatus through
 * BaseCallback instead of return values.
 */
package app.api2;

import com.hk.seldeno.entity.BankCardListInfo;
import com.hk.seldeno.entity.IdentityStatus;
import callback.BaseCallback;

public interface BankCardCallback {
    public void loadBankCards(BaseCallback<BankCardListInfo> handler);
    public void loadIdentity(BaseCallback<IdentityStatus> handler);
}
