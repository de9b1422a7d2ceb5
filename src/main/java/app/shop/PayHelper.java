/*
 * Runs Alipay and WeChat payments for a page. For Alipay, payByAlipay(orderSn) asks payApi for a
 * sign through AliPaySignCallback, which calls the two-argument overload. That overload runs
 * AlipayObservable off the main thread and reports to AliPayResultSubscriber, which posts
 * PayStatus events on the EventBus. For WeChat, payByWechat asks payApi for order parameters
 * through WxPayCallback, and sendWechatPay turns such parameters into a PayReq for the WeChat SDK.
 * The package-visible fields are shared with these callback classes.
 */
package app.shop;

import android.app.Activity;

import com.hk.seldeno.entity.WXPayOrderItem;
import com.hk.seldeno.utils.Debug;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.api2.PayCallback;
import app.events.PayCallbackView;
import app.mvp.view.PageView;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

import rx.schedulers.Schedulers;

public class PayHelper implements PayCallbackView {
    /**
     * The page view used for progress, notices and messages; the callbacks also hand it to their
     * base handlers as the MessageView2.
     */
    PageView presenter;
    PayCallback payApi;
    EventBus eventBus;
    /**
     * Held weakly so the helper does not keep the Activity alive; sendWechatPay checks for a
     * cleared reference before using it.
     */
    WeakReference<Activity> activityRef;

    public PayHelper(PageView pageView, PayCallback payCallback, EventBus eventBus, Activity activity) {
        this.presenter = pageView;
        this.payApi = payCallback;
        this.eventBus = eventBus;
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void payByAlipay(final String orderSn) {
        // Step one of Alipay: requests a sign for the order serial, and AliPaySignCallback then
        // calls the two-argument overload with the returned sign.
        payApi.requestAliPay(orderSn, new AliPaySignCallback(this, presenter, orderSn));
    }

    void payByAlipay(final String str, final String str2) {
        // Runs AlipayObservable with the sign on a new thread and delivers its result on the main
        // thread to AliPayResultSubscriber, which keeps the order serial for its messages.
        rx.Observable.create(new AlipayObservable(this, str)).subscribeOn(Schedulers.newThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AliPayResultSubscriber(this, str2));
    }

    @Override
    public void payByWechat(String appId, String str) {
        // Requests WeChat order parameters; WxPayCallback receives the PageView twice, as its
        // handler view and as a further argument, plus the given string.
        payApi.requestWxPay(appId, new WxPayCallback(this, presenter, presenter, str));
    }

    void sendWechatPay(final String appId, final WXPayOrderItem.DataEntity wxParam) {
        final Activity activity = this.activityRef.get();
        // If the Activity has been collected, the pay request is only logged and dropped, and the
        // presenter is not told.
        if (activity == null) {
            Debug.li(tag(), "Activity is null, cannot pay by wechat");
            return;
        }
        final IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), null);
        // When WeChat is not installed, no request is sent and the presenter gets onPageReady
        // instead.
        if (!api.isWXAppInstalled()) {
            presenter.onPageReady();
        } else {
            // The app id is registered on every call before sendReq.
            api.registerApp(appId);
            api.sendReq(buildPayReq(wxParam));
        }
    }

    /**
     * Copies the server's fields one-to-one into the WeChat SDK PayReq; packageX fills
     * packageValue and paySign fills sign.
     */
    PayReq buildPayReq(WXPayOrderItem.DataEntity wxParam) {
        PayReq req = new PayReq();
        req.appId = wxParam.appid;
        req.partnerId = wxParam.partnerid;
        req.prepayId = wxParam.prepayid;
        req.nonceStr = wxParam.noncestr;
        req.timeStamp = wxParam.timestamp;
        req.packageValue = wxParam.packageX;
        req.sign = wxParam.paySign;
        return req;
    }

    @Override
    public void signAndNotify(String bs) {
        // Signs the string through payApi and shows the result as a notice on the page.
        presenter.showNotice(payApi.sign(bs));
    }

    @Override
    public void onPayFailed(String orderSn) {

    }

    String tag() {
        // Log tag taken from the runtime class name, which the Alipay callbacks also use.
        return getClass().getSimpleName();
    }
}
