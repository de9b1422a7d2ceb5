package app.events;

/**
 * Order contract keyed by order strings: load the detail, pay details and pay info, select, cancel
 * or pay an order, and stop a running countdown.
 */
public interface CouponView {
    void loadOrderDetail(String str);

    void onOrderSelected(String str, boolean z);

    void cancelCurrentOrder();

    void stopCountdown();

    void cancelOrder(String str);

    void loadPayDetails(String str);

    void loadPayInfo(String str);

    void payOrder(String str, boolean z);
}
