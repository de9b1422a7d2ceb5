package app.events;

/**
 * View that shows payment details and can enable or disable paying.
 */
public interface PaymentView {
    void showPayment();
    boolean isPaymentEnabled();
    void setPaymentEnabled(boolean z);
    void showPaymentDetail(boolean z, String str, String str2, String str3, String str4);
}
