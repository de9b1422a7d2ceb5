/*
 * Phone verification screen that differs from its base only by supplying a PostCouponModule built
 * with itself as the ReloadView.
 */
package com.hk.seldeno.ui.activity;

import app.di.CouponModule;
import app.di.PostCouponModule;
import app.mvp.view.ReloadView;

import com.hk.seldeno.LocationApplication;

public class VerifyUserPhoneActivity extends BaseVerifyXPhoneActivity {
	
	@Override
	CouponModule buildComponent() {
		return new PostCouponModule((ReloadView) this);
	}
}
