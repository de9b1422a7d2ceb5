package app.events;

import android.os.Bundle;

import app.enums.PayMethod;

/**
 * Life fee payment presenter with pay method and payment callbacks.
 */
public interface LifeFeePayPresenter extends PayCallbackView {
    void showLifeFee();
    void hideLifeFee();
    void refreshLifeFee();
    void clearLifeFee();
    void payLifeFee();
    void setPayMethod(PayMethod payMethod);
    void showLifeFee(Bundle bundle);
}
