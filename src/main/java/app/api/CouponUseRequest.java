/*
 * Builds a coupon list for a store or a checkout. Setter methods fill fields such as scope,
 * usability state, amounts, ids and hint, and loadPage later reads them to choose one of four
 * ApiRequests2 endpoints, parsing each reply as CouponItem. The state set by queryTopic picks the
 * branch: CAN_TAKE asks for the coupons a store offers, while CAN_USE and every other state list
 * coupons at payment and differ only in the usable flag they send. Fields keep their values
 * between calls, so a value stays in later requests until it is replaced.
 */
package app.api;

import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.List;

import callback.EmptyHandler;
import callback.PageHandler;
import app.enums.BusinessType;
import app.enums.VoucherUsability;
import app.api2.CouponActionCallback;
import api.ApiRequests2;

public class CouponUseRequest implements CouponActionCallback {
    ApiRequests2 apiClient;
    BusinessType couponScope;
    VoucherUsability couponState;
    String couponName;
    /**
     * Sent with every request except the mall one; stays empty unless shareCoupon sets it.
     */
    String couponHint = "";
    /**
     * Per-item amount, used only in the CAN_TAKE branch when discountRate is not positive.
     */
    private float discountBase;
    String couponCode;
    int amountType;
    String couponValue;
    int couponCount;
    /**
     * A positive value changes both the CAN_TAKE amount and the O2O endpoint; zero, the default,
     * picks the count-based paths.
     */
    float discountRate;
    String couponId;
    boolean couponUsable;

    public CouponUseRequest(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void setCouponName(String serial) {
        couponName = serial;
    }

    @Override
    public void queryAvailable(BusinessType type) {
        couponScope = type;
    }

    @Override
    public void queryTopic(VoucherUsability availability) {
        couponState = availability;
    }

    @Override
    public void removeCoupon(String id1) {
        couponCode = id1;
    }

    @Override
    public void setCouponCount(String id, int count) {
        couponValue = id;
        couponCount = count;
    }

    @Override
    public void setDiscount(int amountType, float discountRate) {
        this.amountType = amountType;
        this.discountRate = discountRate;
    }

    @Override
    public void setCouponEnabled(String id, boolean available) {
        couponId = id;
        couponUsable = available;
    }

    @Override
    public void loadPage(int pageNum, PageHandler<CouponItem> callback) {
        TypedResponseHandler<CouponItem> responseHandler = new TypedResponseHandler<>(CouponItem.class, callback);
        // couponState is compared with ==, so a null state (before queryTopic is called) falls
        // into the final else branch, like any state other than CAN_TAKE and CAN_USE.
        if (couponState == VoucherUsability.CAN_TAKE) {
            if (discountRate > 0) {
                // The float is sent as text; for example, 0.8f becomes "0.8".
                apiClient.getStoreCoupon(couponCode, responseHandler, couponHint, discountRate + "");
                return;
            }
            // Example: discountBase 5.0 and couponCount 3 give 15.0f, which is sent as the string
            // "15.0".
            apiClient.getStoreCoupon(couponCode, responseHandler, couponHint, discountBase * couponCount + "");
        } else if (couponState == VoucherUsability.CAN_USE) {
            // This branch and the final else make the same calls; only this flag differs.
            boolean isUsable = true;
            // couponScope must be set by queryAvailable, because switching on null throws
            // NullPointerException.
            switch (couponScope) {
                case MALL:
                    apiClient.payMallCoupon(this.couponId, couponName, this.couponUsable, isUsable, pageNum, responseHandler);
                    return;
                case O2O:
                    // O2O chooses by discountRate: a positive rate sends amountType and the rate,
                    // otherwise the id and count from setCouponCount are sent.
                    if (this.discountRate > 0) {
                        apiClient.localBuyWithCoupon(this.amountType, this.discountRate, isUsable, couponName, pageNum, this.couponHint, responseHandler);
                        return;
                    } else {
                        apiClient.payUseCoupon(this.couponValue, this.couponCount, isUsable, couponName, pageNum, this.couponHint, responseHandler);
                        return;
                    }
                // Any other scope sends no request.
                default:
                    return;
            }
        } else {
            // Any state other than CAN_TAKE or CAN_USE, null included, lists coupons with the
            // usable flag set to false.
            boolean isUsable = false;
            switch (couponScope) {
                case MALL:
                    apiClient.payMallCoupon(this.couponId, couponName, this.couponUsable, isUsable, pageNum, responseHandler);
                    return;
                case O2O:
                    if (this.discountRate > 0) {
                        apiClient.localBuyWithCoupon(this.amountType, this.discountRate, isUsable, couponName, pageNum, this.couponHint, responseHandler);
                        return;
                    } else {
                        apiClient.payUseCoupon(this.couponValue, this.couponCount, isUsable, couponName, pageNum, this.couponHint, responseHandler);
                        return;
                    }

                default:
                    return;
            }
        }
    }

    @Override
    public List<?> toList(CouponItem result) {
        // Null for a missing reply or a missing or empty data list.
        return (result != null && result.data != null && !result.data.isEmpty()) ? result.data : null;
    }

    @Override
    public void loadCouponPage(int id, String available, EmptyHandler callback) {
        // Makes the same claim request as CouponListRequest.loadCouponByCode, using the
        // couponScope from queryAvailable.
        apiClient.couponGetLocal(id, couponScope, available, new TypedResponseHandler<>(SimpleResult1.class, callback));
    }

    @Override
    public void shareCoupon(String keyword) {
        couponHint = keyword;
    }

    @Override
    public void setMinAmount(float discountBase) {
        this.discountBase = discountBase;
    }

}
