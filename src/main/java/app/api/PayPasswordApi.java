/*
 * Sets and reads the password-free payment amount through ApiRequests2. loadAmountSimple delegates
 * to loadAmountPage with 0, which sends that number to setPayFree and parses the reply as
 * SimpleResult1. loadAmount fetches the current amount as PayPasswordFreeAmount. The LoginManager
 * is stored but not read in this class.
 */
package app.api;

import api.ApiRequests2;
import app.api2.PayPasswordCallback;
import callback.BaseCallback;
import callback.EmptyHandler;
import com.hk.seldeno.entity.PayPasswordFreeAmount;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.JsonCallback;

public class PayPasswordApi implements PayPasswordCallback {

    /**
     * 网络
     */
    ApiRequests2 api;

    /**
     * 登录管理
     */
    LoginManager loginManager;

    /**
     * @param api 网络服务
     * @param loginManager 登录管理
     * */
    public PayPasswordApi(ApiRequests2 api, LoginManager loginManager) {
        this.api = api;
        this.loginManager = loginManager;
    }

    /**
     * 以0为页码调用 loadAmountPage
     */
    @Override
    public void loadAmountSimple(EmptyHandler handler) {
        loadAmountPage(0, handler);
    }

    /**
     * 向服务器请求获取指定页的数据
     */
    @Override
    public void loadAmountPage(int mPage, EmptyHandler handler) {
        // mPage is passed to setPayFree unchanged, so the call from loadAmountSimple sends 0.
        api.setPayFree(mPage, new JsonCallback(SimpleResult1.class, handler));
    }

    /**
     * 向服务器请求获取免密码支付额度
     */
    @Override
    public void loadAmount(BaseCallback<PayPasswordFreeAmount> callback) {
        this.api.getPayFree(new JsonCallback(PayPasswordFreeAmount.class, callback));
    }

}
