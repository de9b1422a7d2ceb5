package app.events;

import android.os.Bundle;

import app.enums.PayMethod;

/**
 * Payment contract for a goods panel with show, hide, refresh, clear, empty and error states, a
 * ready callback, a PayMethod setter and a show overload that takes a Bundle.
 */
public interface GoodsView extends PayCallbackView {
    void showGoods();
    void hideGoods();
    void refreshGoods();
    void clearGoods();
    void showGoodsEmpty();
    void showGoodsError();
    void onGoodsReady();
    void setPayMethod(PayMethod payMethod);
    void showGoods(Bundle bundle);
}
