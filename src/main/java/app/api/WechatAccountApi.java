package app.api;

import api.ApiRequests2;
import app.api2.AccountBindingCallback;
import app.enums.LoginType;
import area.store.AreaTagHolder;
import callback.BaseCallback;
import callback.ErrorHandler;
import com.hk.seldeno.entity.AccountBindingResult;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.login.LoginItem;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.HuanXinManager;
import com.hk.seldeno.utils.ResponseCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import listener.ErrorListener;
import listener.StatusListener;

import de.greenrobot.event.EventBus;

/**
 * Handles WeChat account binding: it fetches bound members, starts WeChat authorization, binds a
 * phone and password to WeChat, and looks up a member key by phone. The lookup reply goes to
 * LoginResponseHandler, which is given this instance along with the login type. The event bus and
 * the account, login and session stores are kept in package-visible fields.
 */
public class WechatAccountApi implements AccountBindingCallback {
    EventBus eventBus;
    AreaTagHolder accountStore;
    LoginManager loginStore;
    HuanXinManager sessionStore;
    private ApiRequests2 apiClient;
    private IWXAPI wxApi;

    public WechatAccountApi(ApiRequests2 apiClient, IWXAPI wxApi, EventBus eventBus, AreaTagHolder accountStore, LoginManager loginStore, HuanXinManager sessionStore) {
        this.apiClient = apiClient;
        this.wxApi = wxApi;
        this.eventBus = eventBus;
        this.accountStore = accountStore;
        this.loginStore = loginStore;
        this.sessionStore = sessionStore;
    }

    @Override
    public void onBindResult(BaseCallback<AccountBindingResult> responseHandler) {
        // The reply is parsed as AccountBindingResult.
        final ResponseCallback callback = new ResponseCallback<>(AccountBindingResult.class, responseHandler);
        apiClient.getBindMembers(callback);
    }

    @Override
    public void checkStatus(String appId, StatusListener listener) {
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
        // The state is "wechat_" plus whole epoch seconds, because integer division drops the
        // milliseconds.
        request.state = "wechat_" + System.currentTimeMillis() / 1000;
        wxApi.sendReq(request);
    }

    @Override
    public void bindAccount(String phone, String pass, ErrorListener listener) {
        // The reply is parsed as SimpleResult1, and errors reach the ErrorListener.
        apiClient.bindMobileToWeChat(phone, pass, new ResponseCallback<>(SimpleResult1.class, listener));
    }

    @Override
    public void login(LoginType type, String phone, ErrorHandler loadingView) {
        // The same loadingView is passed in two argument positions, and the reply is parsed as
        // LoginItem.
        final ResponseCallback responseHandler = new LoginResponseHandler(this, LoginItem.class, loadingView, loadingView, type);
        apiClient.getBindMemberKey(phone, responseHandler);
    }

}
