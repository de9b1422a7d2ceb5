/*
 * Runs a blocking Alipay PayTask call as an RxJava OnSubscribe, so a subscriber gets either one
 * PayResult followed by completion, or an error. The Activity is read from the helper's
 * activityRef at subscription time. A null Activity becomes an IllegalStateException delivered
 * through onError.
 */
package app.shop;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.hk.seldeno.entity.PayResult;
import com.hk.seldeno.utils.Debug;

class AlipayObservable implements rx.Observable.OnSubscribe<PayResult> {
  final PayHelper view;
  final String payInfo;

  AlipayObservable(PayHelper view, String payInfo) {
    this.view = view;
    this.payInfo = payInfo;
  }

  @Override
  public void call(rx.Subscriber<? super PayResult> subscriber) {
    Debug.li(view.tag(), "payByAlipay() -> Observable.create -> " + Thread.currentThread() );
    // Nothing is emitted, not even an error, if the subscriber left before the work started.
    if( subscriber.isUnsubscribed()){
      Debug.li(view.tag(), "payByAlipay() -> subscriber.isUnsubscribed() , do nothing" );
      return;
    }
    final Activity activity = view.activityRef.get();


    if (null == activity) {
      subscriber.onError(new IllegalStateException("Activity is null, cannot pay by alipay"));
    } else {
      // PayTask.pay returns only after the payment flow ends, so this call holds the subscribing
      // thread for that whole time.
      final String alipay_trade_no = new PayTask( activity ).pay( payInfo, true );
      final PayResult pay_result = new PayResult( alipay_trade_no );

      // The subscriber may have unsubscribed while pay() was running; in that case neither onNext
      // nor onCompleted is sent.
      if( subscriber.isUnsubscribed())return;

      subscriber.onNext( pay_result );
      subscriber.onCompleted();

    }
  }
}
