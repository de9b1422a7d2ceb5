/*
 * Lists the user's appointments page by page and lets the user cancel one or call its store.
 * loadList sends the current location and page to ApiRequests.getBookMine, and
 * AppointmentJsonHandler converts the reply through toAppointmentItems and appends it to the
 * adapter. The cancel control goes through AppointmentCancelListener to showCancelDialog, whose
 * CancelConfirmListener calls cancelAppointment. The call control goes through DialPhoneListener,
 * which sets phoneNumber, and CallPhonePermissions, which ends in callPhone or onCallPhoneDenied.
 */
package com.hk.seldeno.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.AppointmentItem;
import com.hk.seldeno.entity.BookJsonItem;
import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.adapter.AppointmentListAdapter;
import com.hk.seldeno.ui.views.ConfirmDialogFragment;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.PhoneUtils;

import android.support.annotation.NonNull;
import api.ApiRequests;
import cz.msebera.android.httpclient.Header;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import java.util.ArrayList;
import java.util.List;

@RuntimePermissions
public class AppointmentListFragment extends BaseListFragment2 {
    /**
     * Package-visible so AppointmentJsonHandler can append items; set in createAdapter.
     */
    AppointmentListAdapter adapter;

    /** 拨打电话时所用的号码 */
    String phoneNumber;

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new AppointmentListAdapter(getActivity());
        // Both row listeners hold this fragment, so their clicks act on its state.
        adapter.setCancelClickListener(new AppointmentCancelListener(this));
        adapter.setCallClickListener(new DialPhoneListener(this));
        return adapter;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // CallPhonePermissions acts only on its own request code and ignores any other code.
        CallPhonePermissions.handleCallPhoneResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callPhone() {
        // Uses the phoneNumber that DialPhoneListener stored just before the permission flow
        // started.
        PhoneUtils.call(getActivity(), phoneNumber);
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    public void onCallPhoneDenied() {
        // When the permission is refused, the same number goes to PhoneUtils.dial instead.
        PhoneUtils.dial(getActivity(), phoneNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_ptr_load_more_list_transparent, container, false);
    }

    @Override
    protected void loadList() {
        // page comes from the base class and is advanced by AppointmentJsonHandler after each
        // non-empty page.
        ApiRequests.getBookMine(ImageUtils.getLongitude(getActivity()),
                ImageUtils.getLatitude(getActivity()), page, createResponseHandler());
    }

    @Override
    protected JsonResponseHandler createResponseHandler() {
        return new AppointmentJsonHandler(this);
    }

    @Override
    protected SimpleResult1 parseResponse(String response) {
        return parseList(response);
    }

    protected SimpleListResult parseList(String response) {
        return null;
    }

    @Override
    protected void showEmptyView() {
        super.showEmptyView();
        ImageView emptyImage = (ImageView) rootView.findViewById(R.id.empty_image);
        emptyImage.setImageResource(R.drawable.mascot_empty_appointment);
        // The empty text is also set after each parsed success and failure, so it reads
        // no_appointment_record on whichever path shows the empty view.
        updateEmptyText();
    }

    @Override
    protected void onParsedSuccess(int statusCode, Header[] headers, String response, boolean isNotEmpty) {
        super.onParsedSuccess(statusCode, headers, response, isNotEmpty);
        updateEmptyText();
    }

    @Override
    protected void onParsedFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        updateEmptyText();
        super.onParsedFailure(statusCode, headers, response, throwable);
    }

    private void updateEmptyText() {
        TextView emptyText = (TextView) rootView.findViewById(R.id.empty_text);
        emptyText.setText(R.string.no_appointment_record);
    }

    List<AppointmentItem> toAppointmentItems(BookJsonItem bookJsonItem) {

        // The cast requires data to be an ArrayList. A null list gives a null result and an empty
        // list gives an empty one, but the handler calls this only for non-empty data.
        ArrayList<BookJsonItem.DataEntity> alubList = (ArrayList<BookJsonItem.DataEntity>) bookJsonItem.data;
        List<AppointmentItem> lists = new ArrayList<AppointmentItem>();
        if (alubList != null) {
            for (int j = 0; j < alubList.size(); j++) {
                BookJsonItem.DataEntity dataEntity = alubList.get(j);
                AppointmentItem upcomingItem = new AppointmentItem();
                upcomingItem.setAppointmentId(dataEntity.id);
                upcomingItem.setProName(dataEntity.goods_name);
                upcomingItem.setDiscountPrice(dataEntity.goods_price);
                upcomingItem.setOrignalPrice(dataEntity.goods_marketprice);
                upcomingItem.setAppointmentTime(dataEntity.reserve_time);
                upcomingItem.setCreatedTime(dataEntity.create_time);
                upcomingItem.setProPicPath(dataEntity.good_image);
                // status is assigned to the field directly because the loop uses no setter for it.
                upcomingItem.status = dataEntity.status;
                upcomingItem.setVendorName(dataEntity.store_name);
                upcomingItem.setPhoneNumber(dataEntity.store_phone);
                upcomingItem.setVendorAddress(dataEntity.store_address);
                upcomingItem.setVnedorDistance(dataEntity.distance);
                upcomingItem.setGoodid(dataEntity.goods_id);
                lists.add(upcomingItem);
            }
        } else {
            lists = null;
        }
        return lists;
    }

    /**
     * The appointment id from the row tag travels through CancelConfirmListener, where the field
     * is named phone, into cancelAppointment.
     */
    final void showCancelDialog(String appointmentId) {

        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        // The content string comes from a resource id, and the title is switched off through the
        // showtitle flag.
        bundle.putInt("KEY_CONTENT_RES_ID", R.string.appointment_cancel);
        bundle.putBoolean("showtitle", false);
        dialog.setArguments(bundle);
        dialog.setConfirmListener(new CancelConfirmListener(this, appointmentId, dialog));
        // Using the child fragment manager ties the dialog to this fragment rather than to the
        // activity.
        dialog.show(getChildFragmentManager(), dialog.getDialogTag());
    }

    /**
     * phoneNumberStr receives the appointment id passed from CancelConfirmListener.
     */
    public void cancelAppointment(String phoneNumberStr) {
        // Without a network it shows a toast and returns, sending no request and showing no
        // loading indicator.
        if (!ImageUtils.isNetworkAvailable(getActivity())) {
            CustomToast.makeText(getActivity(), getResources().getString(R.string.data_load_fail), Toast.LENGTH_LONG).show();
            return;
        }
        // DeleteUnconfirmedHandler hides this loading state on both success and failure.
        showLoading();
        ApiRequests.cancelBooking(phoneNumberStr, new DeleteUnconfirmedHandler(this));
    }

}
