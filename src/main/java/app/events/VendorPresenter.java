package app.events;

/**
 * Contract with initialisation, clearing a new-order state and showing order detail.
 */
public interface VendorPresenter {
    void initialize();
    void clearNewOrder();
    void showOrderDetail();
}
