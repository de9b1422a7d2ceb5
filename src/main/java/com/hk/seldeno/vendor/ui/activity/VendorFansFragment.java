/*
 * List fragment for a vendor's fans. BaseListFragment2 drives paging. requestData asks the API for
 * the current page only while a vendor is logged in, and FansResponseHandler reports back through
 * onRequestSuccess, onRequestFailure and nextPage and adds rows to the adapter. Each row's call
 * button sets phoneNumber and goes through CallPhonePermissionHelper, which ends in callPhone when
 * the permission is granted or onCallPhoneDenied when it is not.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.widget.BaseAdapter;

import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.adapter.VendorFansListAdapter;
import com.hk.seldeno.ui.fragment.BaseListFragment2;
import com.hk.seldeno.utils.PhoneUtils;
import com.hk.seldeno.login.LoginManager;

import api.ApiRequests;

import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class VendorFansFragment extends BaseListFragment2 {
	VendorFansListAdapter adapter;
	String phoneNumber;
	/**
	 * Set only in onAttach when the host is a VendorFansListActivity and null otherwise, so
	 * callers must check it.
	 */
	VendorFansListActivity activity;

	/**
	 * Returns null, so parseData also returns null.
	 */
	protected SimpleListResult parseResult(String json) {
		return null;
	}

	@Override
	protected SimpleResult1 parseData(String json) {
		return parseResult(json);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if(activity instanceof VendorFansListActivity){
			this.activity=(VendorFansListActivity)activity;
		}
	}

	@Override
	protected BaseAdapter createAdapter() {
		adapter = new VendorFansListAdapter();
		// The adapter and its call listener are created together, and FansResponseHandler appends
		// each page to this same adapter field.
		adapter.setCallListener(new FansCallClickListener(this));
		return adapter;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Every result is forwarded; the helper ignores request codes other than its own.
    CallPhonePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
	}

	@NeedsPermission("android.permission.CALL_PHONE")
	public void callPhone() {
		PhoneUtils.call(getActivity(), phoneNumber);
	}

	@OnPermissionDenied("android.permission.CALL_PHONE")
	public void onCallPhoneDenied() {
		// On denial, falls back to PhoneUtils.dial with the same stored number.
		PhoneUtils.dial(getActivity(), phoneNumber);
	}

	@Override
	protected void requestData() {
		// With no vendor logged in nothing is requested, so no result callback follows.
		if (LoginManager.getInstance().isVendorLoggedIn()) {
			ApiRequests.getStoreFans(LoginManager.getInstance().getShopId(), page, createResponseHandler());
		}
	}

	@Override
	protected JsonResponseHandler createResponseHandler() {
		return new FansResponseHandler(this);
	}

	void onRequestSuccess(int statusCode, Header[] headers, String json, boolean hasData) {
		onResult(statusCode, headers, json, hasData);
	}

	void onRequestFailure(int statusCode, Header[] headers, String json, Throwable error) {
		onError(statusCode, headers, json, error);
	}

	/** Moves on to the next page after a page that held items. */
	void nextPage() {
		page++;
	}
}
