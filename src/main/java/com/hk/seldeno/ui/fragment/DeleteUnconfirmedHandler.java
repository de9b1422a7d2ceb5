/*
 * Handles the reply to the cancel-booking request. Both success and failure first hide the
 * fragment's loading state. On success it parses a SimpleResult1 and shows a success or failure
 * toast, refreshing the list only for an ok result.
 */
package com.hk.seldeno.ui.fragment;

import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

/*-package*/ class DeleteUnconfirmedHandler extends JsonResponseHandler {
    final AppointmentListFragment fragment;

    DeleteUnconfirmedHandler(AppointmentListFragment f) {
        this.fragment = f;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        fragment.onHide();

        // The toasts use the application instance as their context, not the fragment's activity.
        LocationApplication activity = LocationApplication.getInstance();
        SimpleResult1 result = JsonParser.getInstance().parse(responseBody, SimpleResult1.class);
        if (result.isOk()) {
            CustomToast.makeText(activity, LocationApplication.getInstance().getString(R.string.delete_unconfirmed_success),
                    Toast.LENGTH_LONG).show();

            // Refreshing happens only for an ok result; a failed result leaves the list as it was.
            fragment.refresh(true);

        } else {
            CustomToast.makeText(activity, LocationApplication.getInstance().getString(R.string.delete_unconfirmed_fail), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        // A transport failure shows no toast from this handler beyond what the superclass does.
        fragment.onHide();
    }
}
