/*
 * Handles one page of the vendor fans list. On success it reads the body twice: as text for the
 * fragment's list logic and as a VendorFansItem. It reports whether the page held any items. If
 * checkResult passes, it advances the page, appends the items and sends the total and new counts
 * to the host activity. On failure it passes the body text and error to the fragment.
 */
package com.hk.seldeno.vendor.ui.activity;

import com.hk.seldeno.entity.VendorFansItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class FansResponseHandler extends JsonResponseHandler{

    final VendorFansFragment fragment;

    FansResponseHandler(VendorFansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        String json = ImageUtils.bytesToString(responseBody);
        Debug.i(getTag(), "json -> " + json);
        VendorFansItem item = JsonParser.getInstance().fromJson(responseBody, VendorFansItem.class);
        // A missing item, a missing data list and an empty list all count as no data. For example,
        // a reply with data: [] gives false, so the page counter stays where it is.
        boolean isDataAvailable = true;
        if (item != null && item.data != null) {
            if (item.data.isEmpty()) {
                isDataAvailable = false;
            }
        } else {
            isDataAvailable = false;
        }
        // This is reported before checkResult, so the fragment's list state updates even when the
        // reply is rejected.
        fragment.onRequestSuccess(statusCode, headers, json, isDataAvailable);
        if (checkResult(item, fragment.getActivity(), true, false)) {
            if (isDataAvailable) {
                //判断是否有数据
                fragment.nextPage();
                fragment.adapter.addData(item.data);
            }
            // activity is only set when the fragment is attached to a VendorFansListActivity.
            if(fragment.activity!=null) {
                fragment.activity.updateFansCount(
                        item.count,
                        item.newCount);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                  Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        String json = ImageUtils.bytesToString(responseBody);
        fragment.onRequestFailure(statusCode, headers, json, error);
    }
}
