/*
 * Coupon list presenter built on ListPresenter. setKeyword and setListType are default aliases, so
 * implementers only write setQuery and setFilterType, and both names always behave alike.
 */
package app.events;

import app.enums.BusinessType;
import app.enums.ShopFilterType;

/**
 * A coupon list: where the coupons are used, the filter and the query; receiving a coupon.
 */
public interface BannerView extends ListPresenter {
    void setUsePlace(BusinessType usePlace);
    void setFilterType(ShopFilterType listType);
    void receiveCoupon(int position, int couponId, String uCode);
    void setQuery(String tag);

    /** Same as setQuery. */
    default void setKeyword(String keyword) {
        setQuery(keyword);
    }

    /** Same as setFilterType. */
    default void setListType(ShopFilterType listType) {
        setFilterType(listType);
    }
}
