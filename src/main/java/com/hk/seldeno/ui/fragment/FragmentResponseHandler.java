/*
 * Receives the HTTP replies to a BasePullListFragment's page requests and feeds them back into the
 * fragment. It records the fragment's firstPageLoads counter when it is created. On success it
 * drops any reply that arrives after the fragment is detached, or after the list was restarted
 * from page one. Otherwise it parses the JSON, reports the result and, for an accepted non-empty
 * page, advances page and appends the items. Failures go to the fragment's onError, and requests
 * are never retried.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class FragmentResponseHandler extends JsonResponseHandler {
    final BasePullListFragment fragment;
    /**
     * This is the counter's value when the request was made. onSuccess compares it with the
     * fragment's current value.
     */
    final int firstPageLoads;

    FragmentResponseHandler(BasePullListFragment fragment) {
        this.fragment = fragment;
        this.firstPageLoads = fragment.firstPageLoads;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);

        // This stops a late reply from reaching the fragment's views or getActivity() after it has
        // left its activity.
        if (fragment.isDetached() || !fragment.isAdded()) {
            Debug.li(getLogTag(), fragment.getClass().getSimpleName() + " has detached to activity, do nothing");
            return;
        }
        // the list was loaded again from page 1 since this request: its reply is stale
        if (firstPageLoads != fragment.firstPageLoads) {
            return;
        }
        String json = ImageUtils.bytesToString(responseBody);
        SimpleResult1 result = fragment.parseResult(json);
        boolean hasData = fragment.hasData(result);
        // onResult is told about every current reply, including an empty one, before the page
        // counter is touched.
        fragment.onResult(statusCode, headers, json, hasData);
        // Both conditions must hold. An empty page, or a result that checkResult rejects, leaves
        // page and the item list unchanged. For example, page 2 with items moves page to 3 and
        // appends them.
        if (checkResult(result, fragment.getActivity(), false, false) && hasData) {
            fragment.page++;
            fragment.addItems(fragment.extractList(result));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);

        if (fragment.isDetached() || !fragment.isAdded()) {
            Debug.li(getLogTag(), fragment.getClass().getSimpleName() + " has detached to activity, do nothing");
            return;
        }
        String json = ImageUtils.bytesToString(responseBody);
        fragment.onError(statusCode, headers, json, error);
    }

    @Override
    public void cancel() {
        super.cancel();
        Debug.i(getLogTag(), "cancel request " + this.getRequestUrl());
    }

    @Override
    protected boolean shouldRetry() {
        // Returning false turns off retries, so a failed page request is reported to the fragment
        // once.
        return false;
    }

    @Override
    public String getLogTag() {
        // Logs use the fragment's tag name, so messages from this handler carry the owning
        // screen's tag.
        return fragment.getTagName();
    }
}
