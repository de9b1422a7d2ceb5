/*
 * Runs the login screen: it loads saved credentials from LoginManager, keeps a local remember
 * flag, and starts account, verify-code, WeChat and phone logins through the LocationCallback api.
 * Account, WeChat and phone-verify logins report through the inner LoginCallback, which routes
 * start, error and result to the OrderActionView; the other requests use their own callbacks. An
 * empty phone, password or WeChat id is handled in the view without sending a request.
 */
package app.shop;

import app.api2.LocationCallback;
import app.enums.LoginType;
import app.events.LocationView;
import app.mvp.view.OrderActionView;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.StringUtils;
import callback.ErrorHandler;

public class LoginPresenter implements LocationView {
    OrderActionView view;
    private LocationCallback api;
    private LoginManager session;
    /**
     * Kept apart from the stored remember setting read in loadSavedCredentials; starts false and
     * changes only through setRemembered.
     */
    private boolean rememberFlag = false;

    public LoginPresenter(OrderActionView view, LocationCallback api, LoginManager session) {
        this.view = view;
        this.api = api;
        this.session = session;
    }

    @Override
    public void loadSavedCredentials() {
        String phone = this.session.getPhoneNumber();
        String password = this.session.getHumanPassword();
        boolean reme = this.session.isRemember();
        // Shows the stored values; rememberFlag is not updated from them.
        this.view.setLabel(phone, password, reme);
    }

    @Override
    public boolean isRemembered() {
        return this.rememberFlag;
    }

    @Override
    public void setRemembered(boolean isRemember) {
        this.rememberFlag = isRemember;
        // The view's visibility follows the flag on every change.
        this.view.setVisible(isRemember);
    }

    @Override
    public void toggleRemembered() {
        setRemembered(!isRemembered());
    }

    @Override
    public void loginWithAccount(String phone, String password, String code, LocationInfo location, boolean rememberMe) {
        // The phone is checked first, so with both empty only onCancel fires; the request is sent
        // only when both are non-empty.
        if (StringUtils.isEmpty(phone)) {
            this.view.onCancel();
        } else if (StringUtils.isEmpty(password)) {
            this.view.onConfirm();
        } else {
            api.queryLocationStrict(phone, password, code, location, rememberMe, new LoginCallback(LoginType.ACCOUNT));
        }
    }

    @Override
    public void loginWithVerifyCode(String code) {
        view.onShow();
        api.checkLocationStatus(code, new LoginSuccessListener(this));
    }

    @Override
    public void loginWithWechat(String openId, String language, LocationInfo location) {
        // A missing id calls onHide and bindData with WECHAT instead of sending a request.
        if (StringUtils.isEmpty(openId)) {
            view.onHide();
            view.bindData(LoginType.WECHAT);
        } else {
            api.queryLocation(openId, language, location, new LoginCallback(LoginType.WECHAT));
        }
    }

    @Override
    public void checkPhone(String phone) {
        api.loadLocationJson(phone, new ReloadCallback(this, view));
    }

    @Override
    public void loginWithPhone(String phone ,boolean rememberMe) {
        // rememberMe also goes to SyncCallback together with the view.
        api.reportLocation(phone, rememberMe, new SyncCallback(this, view, rememberMe));
    }

    @Override
    public void loginWithPhoneVerify(String phone, String code, String location, LocationInfo country) {
        api.queryLocationWithCity(phone, code, location, country, new LoginCallback(LoginType.VERIFY_CODE));
    }

    /**
     * Inner class, so it can reach the outer view; loginType is inherited from ErrorHandler and
     * decides both the error and the result handling.
     */
    public class LoginCallback extends ErrorHandler {

        public LoginCallback(LoginType loginType) {
            super(LoginPresenter.this.view, LoginPresenter.this.view, loginType);
        }

        @Override
        public void onStart() {
            LoginPresenter.this.view.onBack();
        }

        @Override
        public boolean onError(int errorCode, String errorMessage, boolean showErrorMessage) {
            // If the base handler does not handle the error, the view gets bindData for this login
            // type; true is returned in both cases.
            if (!super.onError(errorCode, errorMessage, showErrorMessage)) {
                LoginPresenter.this.view.bindData(loginType);
            }
            return true;
        }

        @Override
        public void onLoginResult(boolean merged, boolean first, String phone, String password) {
            LoginPresenter.this.view.showDetail(loginType, merged, first, phone, password);
        }
    }
}
