/*
 * Opens OtoOOrderActivity for a tapped vendor order, passing the order's order_sn as "order_sn"
 * and "is_vendor" as true so the detail screen opens in its vendor mode.
 */
package app.vendor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.VendorOrderItem;
import com.hk.seldeno.ui.activity.OtoOOrderActivity;

class VendorOrderItemClickListener implements AdapterView.OnItemClickListener {
    final VendorOrderFragment fragment;

    VendorOrderItemClickListener(VendorOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final Intent intent = new Intent(parent.getContext(), OtoOOrderActivity.class);
        // Reads through the list's getItemAtPosition rather than the adapter, so header rows do
        // not shift the index.
        VendorOrderItem item = (VendorOrderItem) parent.getItemAtPosition(position);
        intent.putExtra("order_sn", item.order_sn);
        intent.putExtra("is_vendor", true);
        parent.getContext().startActivity(intent);
    }
}
