/*
 * readArguments takes the screen's Bundle, and the show methods display the order. Payment runs
 * through onPayTypeSelected, pay or onPayCancelled.
 */
package app.events;

import android.os.Bundle;
import app.enums.PayMethod;

/**
 * A recharge order being paid: reads its arguments, shows its facts and pays.
 */
public interface RechargeOrderView {
    void readArguments(Bundle bundle);
    void showTitle();
    void showPriceInfo();
    void showCarrierName();
    void onPayTypeSelected(PayMethod payMethod);
    void onPayCancelled();
    void showOrderInfo();
    void pay();
    void checkCmbSupport();
}
