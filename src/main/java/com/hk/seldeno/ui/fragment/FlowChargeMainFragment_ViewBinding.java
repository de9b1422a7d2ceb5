/*
 * Binds FlowChargeMainFragment's view fields to views found by id in source, and attaches click
 * listeners to four of them. Each lookup goes through ButterKnife's Finder, which throws when a
 * required id is missing and puts the quoted description in that error. Each clickable view is
 * stored both in the fragment and in a private field here, with a debouncing listener that
 * forwards to the fragment's onClick. unbind undoes all of this once: it nulls the fragment's
 * fields, detaches the four listeners and drops target, so a second call throws
 * IllegalStateException.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.ModuleGrid;

public class FlowChargeMainFragment_ViewBinding<T extends FlowChargeMainFragment> implements Unbinder {

	/**
	 * Becomes null after unbind; that is how a repeated unbind is detected.
	 */
	protected T target;
	/**
	 * The four clickable views, kept here so unbind can still reach them after the fragment's own
	 * fields are nulled.
	 */
	private View accountDelView;
	private View confirmView;
	private View countryView;
	private View provinceView;

	public FlowChargeMainFragment_ViewBinding(T target, butterknife.internal.Finder finder, Object source) {
		this.target = target;

		// Reused for each clickable view: found first, then cast to the field's type, remembered
		// here and given its listener.
		View view;
		target.et_phone_number = finder.findRequiredViewAsType(source, R.id.et_phone_number,
				"field 'et_phone_number'", EditText.class);
		view = finder.findRequiredView(source, R.id.account_del_imageView,
				"field 'account_del_imageView' and method 'onClick'");
		target.account_del_imageView = finder.castView(view, R.id.account_del_imageView,
				"field 'account_del_imageView'", ImageView.class);
		accountDelView = view;
		// Each listener gets this binding and the target, and hands the clicked view to
		// target.onClick, so one onClick method serves all four views.
		view.setOnClickListener(new AccountDelClickListener(this, target));
		target.ll_mobile_info =
				finder.findRequiredViewAsType(source, R.id.ll_mobile_info, "field 'll_mobile_info'",
						LinearLayout.class);
		target.tvPhoneArea =
				finder.findRequiredViewAsType(source, R.id.tv_phone_area, "field 'tvPhoneArea'", TextView.class);
		target.tvPhoneMsg =
				finder.findRequiredViewAsType(source, R.id.tv_phone_msg, "field 'tvPhoneMsg'", TextView.class);
		target.rechargeGridView =
				finder.findRequiredViewAsType(source, R.id.mobile_recharge_grid, "field 'rechargeGridView'",
						ModuleGrid.class);
		view = finder.findRequiredView(source, R.id.btn_confirm,
				"field 'btn_confirm' and method 'onClick'");
		target.btn_confirm = finder.castView(view, R.id.btn_confirm, "field 'btn_confirm'",
				Button.class);
		confirmView = view;
		view.setOnClickListener(new ConfirmClickListener(this, target));
		target.tvCountry =
				finder.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
		target.tvCountryRealPrice =
				finder.findRequiredViewAsType(source, R.id.tv_country_real_price, "field 'tvCountryRealPrice'",
						TextView.class);
		target.itvCountrySalePrice =
				finder.findRequiredViewAsType(source, R.id.tv_country_sale_price, "field 'itvCountrySalePrice'",
						TextView.class);
		target.llCountryPrice = finder.findRequiredViewAsType(source, R.id.ll_country_price,
				"field 'llCountryPrice'", LinearLayout.class);
		view = finder.findRequiredView(source, R.id.ll_country, "field 'llCountry' and method 'onClick'");
		target.llCountry = finder.castView(view, R.id.ll_country, "field 'llCountry'",
				LinearLayout.class);
		countryView = view;
		view.setOnClickListener(new CountryClickListener(this, target));
		target.tvProvince =
				finder.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
		target.tvProvinceRealPrice =
				finder.findRequiredViewAsType(source, R.id.tv_province_real_price, "field 'tvProvinceRealPrice'",
						TextView.class);
		target.tvProvinceSalePrice =
				finder.findRequiredViewAsType(source, R.id.tv_province_sale_price, "field 'tvProvinceSalePrice'",
						TextView.class);
		target.tv_flow_charge_desc =
				finder.findRequiredViewAsType(source, R.id.tv_flow_charge_desc, "field 'tv_flow_charge_desc'",
						TextView.class);
		target.llProvincePrice =
				finder.findRequiredViewAsType(source, R.id.ll_province_price, "field 'llProvincePrice'",
						LinearLayout.class);
		view = finder.findRequiredView(source, R.id.ll_province, "field 'llProvince' and method 'onClick'");
		target.llProvince = finder.castView(view, R.id.ll_province, "field 'llProvince'",
				LinearLayout.class);
		provinceView = view;
		view.setOnClickListener(new ProvinceClickListener(this, target));
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Rejects a second call before any field is touched.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.et_phone_number = null;
		target.account_del_imageView = null;
		target.ll_mobile_info = null;
		target.tvPhoneArea = null;
		target.tvPhoneMsg = null;
		target.rechargeGridView = null;
		target.btn_confirm = null;
		target.tvCountry = null;
		target.tvCountryRealPrice = null;
		target.itvCountrySalePrice = null;
		target.llCountryPrice = null;
		target.llCountry = null;
		target.tvProvince = null;
		target.tvProvinceRealPrice = null;
		target.tvProvinceSalePrice = null;
		target.tv_flow_charge_desc = null;
		target.llProvincePrice = null;
		target.llProvince = null;

		// Listeners are removed through the views kept here, because the target's fields were
		// nulled just above; this stops the views from holding the fragment through their
		// listeners.
		accountDelView.setOnClickListener(null);
		accountDelView = null;
		confirmView.setOnClickListener(null);
		confirmView = null;
		countryView.setOnClickListener(null);
		countryView = null;
		provinceView.setOnClickListener(null);
		provinceView = null;

		this.target = null;
	}
}
