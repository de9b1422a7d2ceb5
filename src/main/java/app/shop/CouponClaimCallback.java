/*
 * Handles the reply to claiming coupons by parsing the body as TakeCouponInfo. When checkResult
 * accepts it against the application's base context, the owning ShopCartPresenter's view hides its
 * coupons. Failures are passed straight to the JsonResponseHandler base.
 */
package app.shop;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.entity.TakeCouponInfo;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class CouponClaimCallback extends JsonResponseHandler {
    final ShopCartPresenter owner;

    CouponClaimCallback(ShopCartPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);

        TakeCouponInfo info = JsonParser.getInstance().parse(responseBody, TakeCouponInfo.class);
        if(checkResult(info, LocationApplication.getInstance().getBaseContext())){
            owner.view.hideCoupons();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
    }
}
