/*
 * Four void account operations: login reports to an ErrorHandler, onBindResult passes an
 * AccountBindingResult to a BaseCallback, and the URL and path calls report to status and error
 * listeners.
 */
package app.api2;

import app.enums.LoginType;
import com.hk.seldeno.entity.AccountBindingResult;
import callback.BaseCallback;
import callback.ErrorHandler;
import listener.ErrorListener;
import listener.StatusListener;

public interface AccountBindingCallback {
    void login(LoginType loginType, String type, ErrorHandler handler);

    void onBindResult(BaseCallback<AccountBindingResult> handler);

    void checkStatus(String url, StatusListener listener);

    void bindAccount(String path, String data, ErrorListener listener);
}
