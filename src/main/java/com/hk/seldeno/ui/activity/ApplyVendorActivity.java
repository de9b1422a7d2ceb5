/*
 * Collects a vendor application from four text fields, a business category picked in
 * ChangeOptionDialog and an area loaded from the server, then submits them through
 * ApiRequests.applyVendor. The submit handler checks the fields in a fixed order and sends the
 * stored province, city, district, category, area and street codes along with the typed text. A
 * call button opens a confirm dialog for the service hotline. By the annotations, a CALL_PHONE
 * grant leads to callPhoneWithPermission and a refusal to onCallPhoneDenied, with the permission
 * result passed through CallPhonePermissionHelper.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.ChangeOptionDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.PhoneUtils;

import api.ApiRequests;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ApplyVendorActivity extends BaseActivity
{
	@BindView(R.id.navigation_title)
	TextView mNaviTitle;

	@BindView(R.id.apply_vendor_name)
	EditText mApplyVendorName;
	@BindView(R.id.apply_vendor_contacter)
	EditText mApplyVendorContacter;
	@BindView(R.id.apply_vendor_phone)
	EditText mApplyVendorPhone;

	@BindView(R.id.apply_vendor_address)
	EditText mApplyVendorAddress;

	@BindView(R.id.apply_vendor_business)
	TextView mApplyVendorBusiness;
	@BindView(R.id.apply_vendor_area)
	TextView mApplyVendorArea;
	@BindView(R.id.nav_right_tv)
	TextView nav_right_tv;
    @BindView(R.id.callBtn)
    TextView  callBtn;

	/**
	 * Codes sent with the application; they start empty and are passed as they are, so an unset
	 * code is submitted as an empty string.
	 */
	String provinceCode = "";
	String cityCode = "";
	String districtCode = "";
	String businessCategoryCode = "";

	String areaCode = "";
	String streetCode = "";

	/**
	 * Display names of the chosen category and area; submit is refused while either is empty,
	 * whatever the codes hold.
	 */
	String businessName = "";
	String areaName = "";

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_vendor);

		// Pans the window instead of resizing it, so the focused field stays visible above the
		// keyboard.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// Must follow setContentView because binding looks up views in the inflated layout; the
		// title setup below needs the bound fields.
		ButterKnife.bind(this);

		mNaviTitle.setText(R.string.apply_to_be_vendor);
		nav_right_tv.setText(R.string.submit_apply);
		nav_right_tv.setVisibility(View.VISIBLE);
	}

	@Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Hands the result to CallPhonePermissionHelper so the CALL_PHONE outcome reaches the
		// annotated methods below.
		CallPhonePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	@NeedsPermission(Manifest.permission.CALL_PHONE) public void callPhoneWithPermission()
	{
		PhoneUtils.callPhone(this, getServicePhoneNumber());
	}

	@permissions.dispatcher.OnPermissionDenied(value = "android.permission.CALL_PHONE") public void onCallPhoneDenied()
	{
		// Without the permission the number is only opened in the dialer, and the user places the
		// call.
		PhoneUtils.dialPhone(this, getServicePhoneNumber());
	}

	private String getServicePhoneNumber()
	{
		// Removes dashes from the hotline string, so 12-34 becomes 1234.
		return getString(R.string.fouroo_number).replace("-", "");
	}

    @OnClick(R.id.callBtn)
    public void callBtn(){
        // Shows a confirm dialog first; the callback decides what happens once the user responds.
        PhoneUtils.showCallDialog(ApplyVendorActivity.this, getServicePhoneNumber(), new ApplyVendorConfirmCallback(ApplyVendorActivity.this));
    }

	@OnClick(R.id.apply_vendor_area) public void applyVendorArea()
	{
		// Fetches the full area list again on every tap; ProvinceLoadHandler receives the
		// response.
		loadAreas();
	}

	@OnClick(2131560067) public void clickMavRightText()
	{
		// Fields are checked in the order name, contact, phone, address, category, area. The first
		// empty one shows its prompt as a toast and stops the submit. Because of trimming, a value
		// of only spaces counts as empty.
		String name = mApplyVendorName.getText().toString().trim();
		if (android.text.TextUtils.isEmpty(name))
		{
			CustomToast.makeText(ApplyVendorActivity.this, getString(R.string.apply_vendor_name), Toast.LENGTH_LONG).show();
			return;
		}

		String contacter = mApplyVendorContacter.getText().toString().trim();
		if (android.text.TextUtils.isEmpty(contacter))
		{
			CustomToast.makeText(ApplyVendorActivity.this, getString(R.string.apply_vendor_contacter), Toast.LENGTH_LONG).show();
			return;
		}

		String phone = mApplyVendorPhone.getText().toString().trim();
		if (TextUtils.isEmpty(phone))
		{
			CustomToast.makeText(ApplyVendorActivity.this, getString(R.string.apply_vendor_phone), Toast.LENGTH_LONG).show();
			return;
		}

		String address = mApplyVendorAddress.getText().toString().trim();
		if (TextUtils.isEmpty(address))
		{
			CustomToast.makeText(ApplyVendorActivity.this, getString(R.string.apply_vendor_address), Toast.LENGTH_LONG).show();
			return;
		}

		if (TextUtils.isEmpty(businessName))
		{
			CustomToast.makeText(ApplyVendorActivity.this, getString(R.string.apply_vendor_business), Toast.LENGTH_LONG).show();
			return;
		}

		if (TextUtils.isEmpty(areaName))
		{
			CustomToast.makeText(ApplyVendorActivity.this, getString(R.string.apply_vendor_area), Toast.LENGTH_LONG).show();
			return;
		}

		// Only emptiness is checked; the phone format is not validated here.
		submitApply(name, contacter, phone, provinceCode, cityCode, districtCode, businessCategoryCode, areaCode, streetCode,
				address);

	}

	@OnClick(R.id.apply_vendor_business) public void applyVendorBusiness()
	{
		ChangeOptionDialog dialog = new ChangeOptionDialog(this);
		dialog.show();
		dialog.setTitleText(getString(R.string.apply_vendor_chose_categroy));
		dialog.setOnOptionSelectedListener(new BusinessOptionListener(this));
	}

	private void loadAreas()
	{
		ApiRequests.getAreaAll(new ProvinceLoadHandler(this));
	}

	private void submitApply(String name, String contacter, String phone, String provinceCode, String cityCode,
			String districtCode, String businessCategoryCode, String areaCode, String streetCode, String address)
	{
		// ApplyVendorProgressHandler, built with this activity, receives the server's reply to the
		// application.
		ApiRequests.applyVendor(name, contacter, phone, provinceCode, cityCode, districtCode, businessCategoryCode,
				areaCode, streetCode, address, new ApplyVendorProgressHandler(this));
	}
}
