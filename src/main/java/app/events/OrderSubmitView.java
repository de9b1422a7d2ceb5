package app.events;

/**
 * Order submission contract with two overloads that differ by one leading integer, plus a reset.
 */
public interface OrderSubmitView {
    void submitOrder(int i, int i2, int i3, String str, String str2, String str3, String str4, boolean z);

    void submitOrder(int i, int i2, String str, String str2, String str3, String str4, boolean z);

    void resetOrder();
}
