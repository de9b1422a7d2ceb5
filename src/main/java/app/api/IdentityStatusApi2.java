/*
 * Loads the identity status through getSecurityIndex, using IdentityStatusCallback so that a
 * response without data is reported as empty instead of as a success.
 */
package app.api;

import api.ApiRequests2;
import app.api2.IdentityCallback;
import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.login.LoginManager;
import callback.BaseCallback;

public class IdentityStatusApi2 implements IdentityCallback {
    protected ApiRequests2 service;
    protected LoginManager loginSession;

    @Override
    public void loadIdentityState(BaseCallback<IdentityStatus> callback) {
        service.getSecurityIndex(new IdentityStatusCallback(this, IdentityStatus.class, callback));
    }

    public IdentityStatusApi2(ApiRequests2 service, LoginManager loginSession) {
        this.service = service;
        this.loginSession = loginSession;
    }
}
