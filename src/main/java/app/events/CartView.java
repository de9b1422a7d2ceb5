package app.events;

import android.os.Bundle;

import app.enums.PayMethod;

/**
 * Payment contract for a checkout that reads arguments from a Bundle, chooses a PayMethod, runs
 * checkCmbSupport, pays, and shows the amount and the order result.
 */
public interface CartView extends PayCallbackView {
    void readArguments(Bundle bundle);
    void updateVisibility();
    void showAmount();
    void pay();
    void showOrderResult();
    void checkCmbSupport();
    void setPayMethod(PayMethod payMethod);
}
