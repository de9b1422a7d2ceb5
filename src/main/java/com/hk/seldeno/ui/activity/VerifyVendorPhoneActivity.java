/*
 * Phone verification screen that supplies its base with a GetCouponModule built with itself.
 */
package com.hk.seldeno.ui.activity;

import app.di.CouponModule;
import app.di.GetCouponModule;

import com.hk.seldeno.LocationApplication;

public class VerifyVendorPhoneActivity extends BaseVerifyXPhoneActivity {

	@Override
	CouponModule buildComponent() {
		return new GetCouponModule(this);
	}
}
