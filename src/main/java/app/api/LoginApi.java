/*
 * Runs three login requests (password, WeChat token and verify code), starts WeChat authorization,
 * checks a mobile number and asks for a verify code. Login replies go to LoginCallback. On success
 * it records the user in LoginManager, calls login2 on the session store, saves the username,
 * notifies the listener and posts ChooseEvaluateErrorEvent. Logins other than WeChat also need a
 * valid mobile and a strong-password flag; without them the listener is told the login is
 * incomplete. Password login uses LoginCallbackWithParams, which saves the credentials first.
 */
package app.api;

import api.ApiRequests2;
import app.api2.LocationCallback;
import app.enums.LoginType;
import app.event.ChooseEvaluateErrorEvent;
import area.store.AreaTagHolder;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.login.LoginItem;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.HuanXinManager;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ResponseCallback;
import com.hk.seldeno.utils.StringUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import listener.ErrorListener;
import listener.JsonListener;
import listener.LocationListener;
import listener.StatusListener;

import de.greenrobot.event.EventBus;

public class LoginApi implements LocationCallback {
    private ApiRequests2 apiClient;

    private AreaTagHolder userStore;
    private IWXAPI wxApi;
    LoginManager loginStore;
    private HuanXinManager sessionStore;

    private EventBus eventBus;

    public LoginApi(ApiRequests2 apiClient, AreaTagHolder userStore, IWXAPI wxApi, LoginManager loginStore, HuanXinManager sessionStore, EventBus eventBus) {
        this.apiClient = apiClient;
        this.userStore = userStore;
        this.wxApi = wxApi;
        this.loginStore = loginStore;
        this.sessionStore = sessionStore;
        this.eventBus = eventBus;
    }

    @Override
    public void queryLocationStrict(String phoneNumber, String password, String castid, LocationInfo locInfo, boolean rememberPassword, LocationListener callback) {
        // This subclass stores the phone, password and remember flag before the shared success
        // handling runs.
        final ResponseCallback<LoginItem> responseCallback = new LoginCallbackWithParams(this, callback, LoginType.ACCOUNT, phoneNumber, password, rememberPassword);
        // locInfo must not be null, because its coordinates, province, city and district are read
        // directly. "0" is always sent as the last field.
        apiClient.loginWithPassword(phoneNumber, password, castid, locInfo.latitude, locInfo.longitude, locInfo.province, locInfo.selectedCityName, locInfo.gpsDistrict, "0", responseCallback);
    }

    @Override
    public void checkLocationStatus(String appId, StatusListener listener) {
        // If WeChat is not installed, the listener (if any) is told so and nothing is registered
        // or sent.
        if (!wxApi.isWXAppInstalled()) {
            if (listener != null) {
                listener.onWechatNotInstalled();
            }
            return;
        }

        wxApi.registerApp(appId);
        final SendAuth.Req request = new SendAuth.Req();
        request.scope = "snsapi_userinfo";
        // The state is "wechat_" plus whole seconds, since integer division drops the
        // milliseconds; for example 12345678 ms gives "wechat_12345".
        request.state = "wechat_" + System.currentTimeMillis() / 1000;
        wxApi.sendReq(request);
    }

    @Override
    public void queryLocation(String token, String castId, LocationInfo locInfo, LocationListener callback) {
        // WeChat login uses the plain LoginCallback, so no phone or password is saved.
        final ResponseCallback<LoginItem> responseCallback = new LoginCallback(callback, LoginType.WECHAT);
        apiClient.loginByWeChat(token, castId, locInfo.latitude, locInfo.longitude, locInfo.province, locInfo.selectedCityName, locInfo.gpsDistrict, responseCallback);
    }

    @Override
    public void loadLocationJson(String phoneNumber, JsonListener callback) {
        // Success and the special rejection code are handled by SimpleResultCallback below.
        apiClient.checkMobile(phoneNumber, new SimpleResultCallback(callback));
    }

    @Override
    public void reportLocation(String phoneNumber, boolean flag, ErrorListener listener) {
        // The flag is passed through unchanged, and the reply is parsed as SimpleResult1.
        apiClient.sendVerifyCode(phoneNumber, flag, new ResponseCallback<>(SimpleResult1.class, listener));
    }

    @Override
    public void queryLocationWithCity(String phoneNumber, String verifyCode, String castId, LocationInfo locInfo, LocationListener callback) {
        // Verify-code login goes through the same phone and password checks as password login, but
        // stores no credentials.
        final ResponseCallback<LoginItem> responseCallback = new LoginCallback(callback, LoginType.VERIFY_CODE);
        apiClient.loginByVerifyCode(phoneNumber, verifyCode, castId, locInfo.latitude, locInfo.longitude, locInfo.province, locInfo.selectedCityName, locInfo.gpsDistrict, "0", responseCallback);
    }

    /**
     * Turns a SimpleResult1 reply into the JsonListener's onSuccess or onRejected calls.
     */
    static class SimpleResultCallback extends ResponseCallback<SimpleResult1> {
        JsonListener callback;

        public SimpleResultCallback(JsonListener listener) {
            super(SimpleResult1.class, listener);
            callback = listener;
        }

        @Override
        public void onSuccess(SimpleResult1 t, String cached) {
            // Success ignores the reply body and only notifies the listener.
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public void onError(int errCode, String errMsg) {
            // With no listener, errors are dropped entirely, including the default handling in
            // super.
            if (callback != null) {
                // error code 80002 has its own listener callback
                final boolean resetSuccess = errCode == 80002;
                if (resetSuccess) {
                    callback.onRejected();
                } else {
                    super.onError(errCode, errMsg);
                }
            }
        }

    }

    /**
     * An inner class, not a static one, because success handling needs LoginApi's stores and event
     * bus.
     */
    class LoginCallback extends ResponseCallback<LoginItem> {
        LocationListener callback;
        LoginType loginSource;

        public LoginCallback(LocationListener responseHandler, LoginType source) {
            super(LoginItem.class, responseHandler);
            callback = responseHandler;
            loginSource = source;
        }

        @Override
        public void onSuccess(LoginItem item, String cached) {
            // A reply with no data is treated as empty rather than as a login.
            if (item.data == null) {
                onEmpty();
                return;
            }

            // WeChat logins skip the phone and password checks and complete at once.
            if (loginSource == LoginType.WECHAT) {
                loginStore.loginUser(item.data);
                loginStore.setLoginType(loginSource);
                sessionStore.login2();
                final String selectedDistrictName = item.data.username;
                userStore.setUsername(selectedDistrictName);
                if (callback != null) {
                    callback.onLoginSuccess();
                }
                // The event is posted after the listener has been notified.
                eventBus.post(new ChooseEvaluateErrorEvent());
                return;
            }

            final String phone = item.data.member_mobile;
            // The phone must be non-empty and pass ImageUtils.isMobileNumber.
            final boolean phoneValid = !StringUtils.isEmpty(phone) && ImageUtils.isMobileNumber(phone);
            // Only a value of 1 counts as a strong password.
            final boolean isStrongPassword = item.data.isStrongPassword == 1;
            if (phoneValid && isStrongPassword) {
                loginStore.loginUser(item.data);
                loginStore.setLoginType(loginSource);
                sessionStore.login2();

                final String selectedDistrictName = item.data.username;

                userStore.setUsername(selectedDistrictName);
                if (callback != null) {
                    callback.onLoginSuccess();
                }
                eventBus.post(new ChooseEvaluateErrorEvent());
                return;
            }
            if (callback != null) {
                // The first argument is true when the password is not strong; for example, a valid
                // phone with isStrongPassword 0 gives (true, true, phone, token).
                callback.onLoginIncomplete(!isStrongPassword, phoneValid, phone, item.data.token);
            }
        }

    }
}
