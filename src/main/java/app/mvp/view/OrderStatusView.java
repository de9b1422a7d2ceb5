/*
 * List view adding order status with a float amount, progress, refresh and failure calls.
 */
package app.mvp.view;

public interface OrderStatusView extends ListView2 {
    void showOrderStatus(String status,float amount, String remind,String contactPerson,String phone);

    void showProgress();
    void refresh();
    void hideProgress();
    void showFailure();
}
