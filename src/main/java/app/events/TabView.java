/*
 * Coupon-choosing presenter built on ListPresenter. initArguments and getStatus are default
 * aliases of restoreArgs and getListType, so only those two need implementing, and each pair
 * always gives the same result.
 */
package app.events;

import android.os.Bundle;
import app.enums.BusinessType;
import app.enums.VoucherUsability;

/**
 * Choosing coupons for an order: where they are used, the list type and the choice.
 */
public interface TabView extends ListPresenter {
    BusinessType getUsePlace();
    void restoreArgs(Bundle args);
    void submit();
    VoucherUsability getListType();
    void loadCoupons(int position, int id, String code);

    /** Same as restoreArgs. */
    default void initArguments(Bundle args) {
        restoreArgs(args);
    }

    /** Same as getListType. */
    default VoucherUsability getStatus() {
        return getListType();
    }
}
