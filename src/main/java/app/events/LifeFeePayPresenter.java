package app.events;

import android.os.Bundle;

import app.enums.PayMethod;

/**
 * Payment contract for a fee payment: reads Bundle arguments, checks support, selects a PayMethod,
 * pays or submits, shows the amount and queries records.
 */
public interface LifeFeePayPresenter extends PayCallbackView {
    void checkSupport();
    void pay();
    void queryRecord();
    void showAmount();
    void submitPayment();
    void selectPayType(PayMethod payMethod);
    void readArguments(Bundle bundle);
}
