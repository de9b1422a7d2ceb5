/*
 * Binds VendorOrderItem rows to the vendor_order_item layout for a vendor order list. getView
 * inflates a row once, caches its four text views in an OrderViewHolder stored as the view tag,
 * and reuses that holder for recycled rows. The order type given to the constructor decides the
 * status line: only the "finished" list maps evaluation_state to a status text, and every other
 * list hides it.
 */
package app.vendor.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.VendorOrderItem;
import com.hk.seldeno.ui.adapter.ListDataAdapter;

public class VendorOrderAdapter extends ListDataAdapter<VendorOrderItem> {

    /**
     * Fixed for the adapter's lifetime and compared against "finished" on every bind.
     */
    private String orderType;

    public VendorOrderAdapter(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.vendor_order_item, parent, false);

            viewHolder = new OrderViewHolder();
            viewHolder.orderSnView = (TextView) convertView.findViewById(R.id.order_sn);
            viewHolder.orderTypeView = (TextView) convertView.findViewById(R.id.order_type);
            viewHolder.orderPriceView = (TextView) convertView.findViewById(R.id.order_price);
            viewHolder.orderTimeView = (TextView) convertView.findViewById(R.id.order_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderViewHolder) convertView.getTag();
        }

        VendorOrderItem item = getItem(position);
        if (item != null) {
            final Context context = parent.getContext();
            viewHolder.orderSnView.setText(
                    parent.getResources().getString(R.string.title_order_no, item.order_sn));

            // Evaluation states "0", "1" and "2" map to the ready_to_comment, commented and
            // have_done status strings from resources.
            if ("finished".equals(orderType)) {
                if ("0".equals(item.evaluation_state)) {
                    viewHolder.orderTypeView.setText(
                            R.string.title_order_status_ready_to_comment);
                } else if ("1".equals(item.evaluation_state)) {
                    viewHolder.orderTypeView.setText(R.string.commented);
                } else if ("2".equals(item.evaluation_state)) {
                    viewHolder.orderTypeView.setText(R.string.title_order_status_have_done);
                }
            } else {
                viewHolder.orderTypeView.setVisibility(View.GONE);
            }
            viewHolder.orderPriceView.setText(
                    context.getResources().getString(R.string.pay_item_price, item.order_amount));
            // add_time is in seconds; casting to long before multiplying by 1000 keeps the
            // milliseconds from overflowing int, e.g. 1,500,000,000 s becomes 1,500,000,000,000
            // ms, far beyond the int limit of about 2.1 billion.
            viewHolder.orderTimeView.setText(
                    DateFormat.format("yyyy-MM-dd kk:mm", (long) item.add_time * 1000));
        }
        return convertView;
    }

    /**
     * Per-row cache of the views found once at inflation, so recycled rows skip findViewById for
     * these four views.
     */
    private class OrderViewHolder {
        private TextView orderSnView;
        private TextView orderTypeView;
        private TextView orderPriceView;
        private TextView orderTimeView;
    }
}
