/*
 * Shows a paged list of vendor orders of one type, taken from the "order_type" argument in
 * onCreate. requestData asks the API for the current page with the base class's handler, fetchPage
 * parses a response body into VendorOrderItem results, and createAdapter builds the list adapter
 * with the same order type. Tapping a row opens the order's detail screen.
 */
package app.vendor.fragment;

import android.os.Bundle;
import android.widget.BaseAdapter;

import app.vendor.adapter.VendorOrderAdapter;

import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.VendorOrderItem;
import com.hk.seldeno.ui.fragment.BaseListFragment2;
import com.hk.seldeno.utils.JsonParser;

import api.ApiRequests;

public class VendorOrderFragment extends BaseListFragment2 {

    private String orderType;

    @Override
    protected SimpleResult1 fetchPage(String body) {
        return parseOrders(body);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before createAdapter and requestData, since both read orderType.
        loadArguments();
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new VendorOrderAdapter(orderType);
    }

    @Override
    protected void requestData() {
        // Without an order type no request is made.
        if (orderType != null) {
            ApiRequests.getOrderInfo(orderType, page, createHandler());
        }
    }

    private void loadArguments() {
        Bundle arguments = getArguments();
        orderType = arguments.getString("order_type");
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        listView.setOnItemClickListener(new VendorOrderItemClickListener(this));
    }

    protected SimpleListResult parseOrders(String body) {
        return JsonParser.getInstance().parse(body, VendorOrderItem.VendorOrderWrapper.class);
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }
}
