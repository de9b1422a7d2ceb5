/*
 * Serves bank card views with two reads on ApiRequests2. The card list is parsed straight into
 * BankCardListInfo for the caller. The security index is parsed as IdentityStatus through
 * IdentityCallback, which receives this instance as its owner.
 */
package app.api;

import api.ApiRequests2;
import app.api2.BankCardCallback;
import callback.BaseCallback;
import com.hk.seldeno.entity.BankCardListInfo;
import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.TypedResponseHandler;

public class BankCardApi implements BankCardCallback {
    protected ApiRequests2 requestManager;
    protected LoginManager session;

    @Override
    public void loadBankCards(BaseCallback<BankCardListInfo> read) {
        requestManager.getAllBankCards(new TypedResponseHandler(BankCardListInfo.class, read));
    }

    @Override
    public void loadIdentity(BaseCallback<IdentityStatus> read) {
        requestManager.getSecurityIndex(new IdentityCallback(this, IdentityStatus.class, read));
    }

    public BankCardApi(ApiRequests2 apiRequests2, LoginManager loginManager) {
        requestManager = apiRequests2;
        session = loginManager;
    }
}
