/*
 * Builds, once at class load, a table indexed by VoucherUsability ordinal that gives CAN_USE 1,
 * CANNOT_USE 2 and CAN_TAKE 3; any other ordinal stays 0.
 */
package com.hk.seldeno.ui.activity;

import app.enums.VoucherUsability;

// Maps coupon status ordinals to the case indices used when switching on the status.
class CouponStatusSwitchMap
{

    static final int[] $SwitchMap$coupon$CouponStatus = new int[VoucherUsability.values().length];

    static
    {
        // Each assignment has its own try, so a constant missing from the runtime enum throws
        // NoSuchFieldError for that entry alone, which keeps 0 while the others are still filled.
        try
        {
            $SwitchMap$coupon$CouponStatus[VoucherUsability.CAN_USE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$coupon$CouponStatus[VoucherUsability.CANNOT_USE.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$coupon$CouponStatus[VoucherUsability.CAN_TAKE.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
    }

    CouponStatusSwitchMap()
    {
    }
}
