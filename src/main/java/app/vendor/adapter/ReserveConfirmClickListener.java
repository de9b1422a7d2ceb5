/*
 * Click handler for one reserve row's confirm button: it holds the adapter and that row's item
 * and, on click, asks the adapter to send the confirmation for exactly that item.
 */
package app.vendor.adapter;

import android.view.View;

import com.hk.seldeno.entity.VendorReserveItem;

class ReserveConfirmClickListener implements View.OnClickListener {
    final VendorReserveAdapter adapter;
    final VendorReserveItem item;

    ReserveConfirmClickListener(VendorReserveAdapter adapter, VendorReserveItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.adapter.confirmReserve(item);
    }
}
