package app.events;

import app.enums.BusinessType;
import app.enums.CouponStatus;

/**
 * List-loading contract filtered by a BusinessType and a CouponStatus.
 */
public interface SortView extends ListPresenter {
    void setBusinessType(BusinessType businessType);
    void setCouponStatus(CouponStatus couponStatus);
}
