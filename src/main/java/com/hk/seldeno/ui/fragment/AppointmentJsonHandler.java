/*
 * Handles the reply for one page of the user's appointments. It logs the raw text, parses it as
 * BookJsonItem and reports success or failure to AppointmentListFragment. When checkResult passes
 * and the page has items, it advances the fragment's page counter and appends the converted items
 * to the adapter.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.entity.BookJsonItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

/*-package*/ class AppointmentJsonHandler extends JsonResponseHandler {
    final AppointmentListFragment fragment;

    AppointmentJsonHandler(AppointmentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        String response = ImageUtils.bytesToString(responseBody);
        Debug.i(getLogTag(), "json -> " + response);
        BookJsonItem bookJsonItem = JsonParser.getInstance().parse(responseBody, BookJsonItem.class);
        // False for a failed parse, a missing data list or an empty one.
        boolean isNotEmpty = !(bookJsonItem == null || bookJsonItem.data == null || bookJsonItem.data.isEmpty());
        // The fragment is told the outcome before checkResult runs, so it hears about responses
        // that checkResult then rejects.
        fragment.onParsedSuccess(statusCode, headers, response, isNotEmpty);
        if (!checkResult(bookJsonItem, fragment.getActivity(), true, false)) {
            return;
        }
        if (!isNotEmpty) {
            return;
        }
        // page advances only after a page that had items, so the next loadList asks for the
        // following page; an empty page leaves the counter unchanged.
        fragment.page++;
        fragment.adapter.addData(fragment.toAppointmentItems(bookJsonItem));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
        super.onFailure(statusCode, headers, responseBody, e);
        String response = ImageUtils.bytesToString(responseBody);
        fragment.onParsedFailure(statusCode, headers, response, e);
    }
}
