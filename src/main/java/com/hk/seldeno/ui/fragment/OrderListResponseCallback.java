/*
 * Parses one page of the order list and passes it to OrderListFragment. The outcome is reported
 * through onLoadSuccess or onLoadFailure. When checkResult accepts the reply and it holds at least
 * one order group, the page counter advances and the groups are appended to the adapter.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.adapter.OrderListAdapter;
import com.hk.seldeno.entity.OrderJsonItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class OrderListResponseCallback extends JsonResponseHandler {
    final OrderListFragment fragment;

    OrderListResponseCallback(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        String rspStr = ImageUtils.bytesToString(response);
        Debug.i(getTag(), "json -> " + rspStr);
        OrderJsonItem result = JsonParser.getInstance().fromJson(response, OrderJsonItem.class);
        boolean success = false;
        // success is true only when data.datas is present and order_group_list is non-null and
        // non-empty. A page with zero groups counts as no data and leaves page unchanged.
        if (result != null && result.data.datas != null) {
            if (result.data.datas.order_group_list != null && !result.data.datas.order_group_list.isEmpty()) {
                success = true;
            }
        }
        // onLoadSuccess runs before checkResult, so the fragment's load state updates even when
        // the result is then rejected.
        fragment.onLoadSuccess(statusCode, headers, rspStr, success);
        if (checkResult(result, fragment.getActivity(), true, true)) {
            if (success) {
                // For example, a page value of 3 becomes 4, so the next requestData asks for page
                // 4.
                fragment.page++;
                ((OrderListAdapter) fragment.adapter).addItems(result.data.datas.order_group_list);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
        super.onFailure(statusCode, headers, response, throwable);
        String rspStr = ImageUtils.bytesToString(response);
        // The raw body is converted to text before it is passed on, so the fragment sees the same
        // string form as on success.
        fragment.onLoadFailure(statusCode, headers, rspStr, throwable);
    }
}
