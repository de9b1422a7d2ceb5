/*
 * The contract for the cart's raw requests, each reporting through a ResponseHandlerInterface;
 * store ids are ints, while money, the goods list and coupon ids are passed as preformatted
 * strings.
 */
package app.api2;

import com.loopj.android.http.ResponseHandlerInterface;

/**
 * Raw cart requests of one store: its cart by the goods held locally, its coupons, claiming
 * coupons, and dropping a cached request.
 */
public interface HttpRequestCallback {
    public void loadCart(int storeId, String goodsAll, ResponseHandlerInterface handler);
    public void loadCoupons(int storeId, String money, ResponseHandlerInterface handler);
    public void takeCoupons(String couponIds, ResponseHandlerInterface handler);
    public void cancelRequest(int type, String method, ResponseHandlerInterface handler);
}
