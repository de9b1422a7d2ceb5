package app.events;

import com.hk.seldeno.entity.LocationInfo;

/**
 * Login presenter contract: the login variants (account, verify code, WeChat, phone), the phone
 * check and the remember-password flag.
 */
public interface LocationView {
    void loadSavedCredentials();
    void loginWithVerifyCode(String str);
    void loginWithWechat(String str, String str1, LocationInfo locationInfo);
    void loginWithPhoneVerify(String str, String str1, String str2, LocationInfo locationInfo);
    void loginWithAccount(String str, String str1, String str2, LocationInfo locationInfo, boolean b);
    void loginWithPhone(String str, boolean b);
    void setRemembered(boolean b);
    void checkPhone(String str);
    void toggleRemembered();
    boolean isRemembered();
}
