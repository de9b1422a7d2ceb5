/*
 * Receives the Alipay outcome on the main thread, because PayHelper subscribes it after observeOn
 * with the Android main scheduler. It posts a PayStatus on the shared EventBus and, on a
 * non-success result, has the PageView warn or show an error carrying the order serial. Completion
 * and error both hide the page progress.
 */
package app.shop;

import com.hk.seldeno.entity.PayResult;
import com.hk.seldeno.utils.Debug;

import app.enums.PayResult2;
import app.event.PayStatus;
import rx.Observer;

class AliPayResultSubscriber implements Observer {
    final PayHelper helper;
    /**
     * Holds the order serial that AliPaySignCallback passed in, not a payment result, despite the
     * constructor parameter name.
     */
    final String paySn;

    AliPayResultSubscriber(PayHelper aliPayHelper, String payResult) {
        this.helper = aliPayHelper;
        this.paySn = payResult;
    }

    @Override
    public void onNext(Object obj) {
        // This is a raw Observer, so each emitted item is cast to PayResult here; an item of any
        // other type would throw ClassCastException.
        handleResult((PayResult) obj);
    }

    @Override
    public void onCompleted() {
        // Hides the progress that AliPaySignCallback.onStart showed with onShow.
        helper.presenter.onHide();
    }

    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
        helper.presenter.onHide();
    }

    public void handleResult(PayResult result) {
        Debug.li(helper.tag(), "payByAlipay() -> subscribe -> Action1.call -> " + Thread.currentThread() + "\npaySN:" + paySn + "\npayResult:" + result);
        if (result.isPaySuccessful()) {
            helper.eventBus.post(new PayStatus(PayResult2.ALIPAY_SUCCESS));
        } else if (result.isPayConfirming()) {
            // A result that is still confirming also posts ALIPAY_FAILED on the bus; only the page
            // call differs, showWarning instead of showError.
            helper.eventBus.post(new PayStatus(PayResult2.ALIPAY_FAILED));
            helper.presenter.showWarning(paySn);
        } else {
            helper.eventBus.post(new PayStatus(PayResult2.ALIPAY_FAILED));
            helper.presenter.showError(paySn);
        }
    }
}
