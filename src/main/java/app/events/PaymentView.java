package app.events;

/**
 * Enabled-flag contract with toggle, getter and setter, plus a five-argument submit request.
 */
public interface PaymentView {
    void toggle();
    boolean isEnabled();
    void setEnabled(boolean z);
    void submitRequest(boolean z, String str, String str2, String str3, String str4);
}
