package app.events;

import android.content.Intent;

/**
 * Extends ActivityView2 for an order built from Intent extras: goods name and info, a self-pickup
 * flag, cart goods loading, order submission, and opening payment or a payment channel.
 */
public interface IntentView extends ActivityView2 {
    void refreshGoodInfo();
    String getGoodsName();
    boolean isSelfPickup();
    void readIntentExtras(Intent intent);
    void submitOrder();
    void openPayment();
    void openPaymentChannel();
    void loadCartGoods();
    void setLoadedLink(String link);
}
