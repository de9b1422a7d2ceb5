/*
 * Parses the coupon HTTP reply into ShopCouponInfo and keeps it in the owning ShopCartPresenter's
 * coupon field, where takeCoupons later reads the coupon ids. It then hands the coupon info to the
 * view to show.
 */
package app.shop;

import com.hk.seldeno.entity.ShopCouponInfo;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class CouponLoadCallback extends JsonResponseHandler {
    final ShopCartPresenter owner;

    CouponLoadCallback(ShopCartPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);

        owner.coupon = JsonParser.getInstance().parse(responseBody, ShopCouponInfo.class);
        owner.view.showCoupon(owner.coupon);
    }
}
