/*
 * Applies a successful login reply to local state for WechatAccountApi, reaching its loginStore,
 * sessionStore, accountStore and eventBus through owner.
 */
package app.api;

import callback.ErrorHandler;
import app.enums.LoginType;
import app.event.ChooseEvaluateErrorEvent;
import app.event.LoginSuccessEvent;
import listener.ResponseListener;
import com.hk.seldeno.login.LoginItem;
import com.hk.seldeno.utils.ResponseCallback;

class LoginResponseHandler extends ResponseCallback<LoginItem> {
    final WechatAccountApi owner;
    final ErrorHandler callback;
    final LoginType session;


    LoginResponseHandler(WechatAccountApi owner, Class groupClass, ResponseListener listener,
                         ErrorHandler callback, LoginType session) {
        super(groupClass, listener);
        this.owner = owner;
        this.callback = callback;
        this.session = session;
    }

    @Override
    public void onSuccess(LoginItem user, String host) {
        // Missing data goes to the callback as onError with code 0, null and false, and no stored
        // state changes.
        if (user.data == null) {
            if (callback != null) {
                callback.onError(0, null, false);
            }
        } else {
            // The old login is cleared before the new user is stored. getUsername is read only
            // after loginUser, so the saved account name belongs to the new user.
            owner.loginStore.logout();
            owner.loginStore.loginUser(user.data);
            owner.loginStore.setLoginType(session);
            owner.sessionStore.logout2();

            String name = owner.loginStore.getUsername();
            owner.accountStore.saveAccount(name);
            // The caller's callback runs before the two events are posted.
            if (callback != null) {
                callback.onLoginSuccess();
            }
            owner.eventBus.post(new ChooseEvaluateErrorEvent());
            owner.eventBus.post(new LoginSuccessEvent());
        }
    }
}
