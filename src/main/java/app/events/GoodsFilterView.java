package app.events;

/**
 * List-loading contract that receives a count, an error text and an eight-argument receiveCoupon
 * call.
 */
public interface GoodsFilterView extends ListPresenter {
    void onCount(int i);
    void receiveCoupon(int i, int i2, int i3, int i4, int i5, int i6, float f, int i7);
    void onError(String str);
}
