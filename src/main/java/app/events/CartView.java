package app.events;

import android.os.Bundle;

import app.enums.PayMethod;

/**
 * Cart view that also takes payment callbacks.
 */
public interface CartView extends PayCallbackView {
    void showCart();
    void hideCart();
    void refreshCart();
    void clearCart();
    void showCartEmpty();
    void showCart(Bundle bundle);
    void setPayMethod(PayMethod payMethod);
}
