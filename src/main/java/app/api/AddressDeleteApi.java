package app.api;

import api.ApiRequests2;
import app.api2.PlainCallback;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.ApiCallback;
import callback.EmptyHandler;

/**
 * Sets the password-free amount that the pay-password picker chose; the login session is stored
 * but not read by the shown code.
 */
public class AddressDeleteApi implements PlainCallback {
    ApiRequests2 service;
    LoginManager loginSession;

    @Override
    public void loadPlain(int addressId, EmptyHandler listener) {
        // Only success or failure reaches the handler, since SimpleResult1 carries no payload.
        service.setPayFree(addressId, new ApiCallback<>(SimpleResult1.class, listener));
    }

    public AddressDeleteApi(ApiRequests2 service, LoginManager loginSession) {
        this.service = service;
        this.loginSession = loginSession;
    }

}
