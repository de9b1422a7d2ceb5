/*
 * Paged CouponItem list with two page queries; only queryCouponPage takes a listener, an
 * ObjectListener<CouponItem>, while queryCouponStatus passes its typeId as a String.
 */
package app.api2;

import com.hk.seldeno.entity.CouponItem;
import listener.ObjectListener;

public interface CouponPageCallback extends ListCallback<CouponItem> {
    public void queryCouponPage(int page, int price, int phone, int size, int addressId, float advImg, int typeId, ObjectListener<CouponItem> listener);
    public void queryCouponStatus(int page, int couponUsability, int size, int addressId, String typeId);
}
