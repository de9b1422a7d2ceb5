/*
 * Three coupon-related requests: requestRandAdv takes a BusinessType, a code and a BannerType and
 * reports RandAdvCouponItem through a JsonResponseHandler; requestRandGoods takes a code and a
 * shopId; loadOrderDetail delivers PayOrderDetailsItem through BaseCallback.
 */
package app.api2;

import app.enums.BannerType;
import app.enums.BusinessType;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.entity.RandAdvCouponItem;
import com.hk.seldeno.entity.RandGoodsCouponItem;
import callback.BaseCallback;
import com.hk.seldeno.utils.JsonResponseHandler;

public interface RandomCouponApi {
    public void requestRandAdv(BusinessType type, String code, BannerType path, JsonResponseHandler<RandAdvCouponItem> handler);
    public void loadOrderDetail(String code, BaseCallback<PayOrderDetailsItem> handler);
    public void requestRandGoods(String code, String shopId, JsonResponseHandler<RandGoodsCouponItem> handler);

}
