/*
 * Paged ReceiveCouponItem list with type and code setters; receiveCoupon takes six ints and a
 * float in fixed order and reports the item through an ObjectListener.
 */
package app.api2;

import com.hk.seldeno.entity.ReceiveCouponItem;
import listener.ObjectListener;

public interface ReceiveCouponCallback extends ListCallback<ReceiveCouponItem> {
    public void setCouponType(int typeId);
    public void receiveCoupon(int couponId, int storeId, int type, int number, int version, float text, int typeId, ObjectListener<ReceiveCouponItem> listener);
    public void setReceiveCode(String mCode);
}
