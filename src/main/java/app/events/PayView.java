package app.events;

import app.enums.LoginType;

/**
 * Account binding contract: check a status, bind an account, log in with a LoginType and load the
 * bind info.
 */
public interface PayView {
    void checkStatus(String str);
    void bindAccount(String str, String str2);
    void login(LoginType loginType, String str);
    void loadBindInfo();
}
