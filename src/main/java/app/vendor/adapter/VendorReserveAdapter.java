/*
 * Binds VendorReserveItem rows to the vendor_reserved_item layout and lets the vendor confirm a
 * reservation. getView reuses a ReserveViewHolder stored as the row tag, fills buyer, product,
 * time, images and remark, computes the total as price times quantity, and wires the confirm
 * button to a ReserveConfirmClickListener. That listener calls confirmReserve, which sends the
 * request with a ReserveConfirmCallback; the callback's success event makes the reserve fragments
 * reload, so the adapter never changes its own data after a confirm.
 */
package app.vendor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiRequests;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.VendorReserveItem;
import com.hk.seldeno.ui.adapter.ListDataAdapter;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.ImageUtils;

public class VendorReserveAdapter extends ListDataAdapter<VendorReserveItem> {
    /**
     * "1" hides the confirm button on every row; VendorReserveFragment passes "1" and
     * VendorPendingReserveFragment passes "0".
     */
    private String type;

    public VendorReserveAdapter(String type) {
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        ReserveViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).
                    inflate(R.layout.vendor_reserved_item, parent, false);

            viewHolder = new ReserveViewHolder();
            viewHolder.humanName = (TextView) convertView.findViewById(R.id.human_name);
            viewHolder.reserveTime = (TextView) convertView.findViewById(R.id.reserve_time);
            viewHolder.productThumbnail = (ImageView) convertView.
                    findViewById(R.id.product_thumbnail);
            viewHolder.userAvatar = (ImageView) convertView.findViewById(R.id.user_avatar);
            viewHolder.productName = (TextView) convertView.findViewById(R.id.product_name);
            viewHolder.productPrice = (TextView) convertView.findViewById(R.id.product_price);
            viewHolder.productNum = (TextView) convertView.findViewById(R.id.product_num);
            viewHolder.realConsumeTxt = (TextView) convertView.
                    findViewById(R.id.real_consume_txt);
            viewHolder.remarkLayout = convertView.findViewById(R.id.remark_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ReserveViewHolder) convertView.getTag();
        }
        final VendorReserveItem item = getItem(position);
        String remark = item.getRemark();
        // The remark block's visibility is set on every bind, both ways, because a recycled row
        // may still show the previous item's remark.
        if (TextUtils.isEmpty(remark)) {
            viewHolder.remarkLayout.setVisibility(View.GONE);
        } else {
            viewHolder.remarkLayout.setVisibility(View.VISIBLE);
            TextView remarkTextView = (TextView) convertView.findViewById(R.id.remark);
            remarkTextView.setText(remark);
        }

        viewHolder.productName.setText(item.getGoods_name());
        viewHolder.productPrice.setText(item.getGoods_price());
        viewHolder.realConsumeTxt.setText(item.getGoods_price());
        viewHolder.productNum.setText(item.getReserve_num() + "");

        viewHolder.reserveTime.setText(DateUtils.formatTime(item.getReserve_time()));
        viewHolder.humanName.setText(item.getUser_name());
        ImageUtils.loadImage(context, item.getGoods_image(), viewHolder.productThumbnail);
        ImageUtils.loadImage(context, item.getMember_avatar(), R.drawable.fans_icon, viewHolder.userAvatar);

        // A price that is not a number means the price is negotiable
        float goodsPrice = 0;
        boolean discuss = false;
        try {
            // Float.valueOf throws for non-numeric text and also for null, so both end in the
            // negotiable branch; e.g. "12.5" with reserve_num 3 gives 37.5, formatted through
            // money_format.
            goodsPrice = Float.valueOf(item.getGoods_price());
        } catch (Exception e) {
            discuss = true;
            e.printStackTrace();
        }
        if (discuss) {
            viewHolder.realConsumeTxt.setText(R.string.discuss_price);
        } else {
            viewHolder.realConsumeTxt.setText(context.getString(R.string.money_format,
                    goodsPrice * item.getReserve_num()));
        }

        // A new listener is set on each bind so a recycled button confirms the item now at this
        // position, not the one the row was first built for.
        TextView confirmButton = (TextView) convertView.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new ReserveConfirmClickListener(this, item));
        // This compares contents, so it holds for the "1" literal passed by
        // VendorReserveFragment and for a "1" string built at run time alike.
        if (!"1".equals(type) && !discuss) {
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Sends the confirmation with the item's reservation id and goods id; the row is not updated
     * here, and the list reloads when the callback's ReserveConfirmedEvent arrives.
     */
    void confirmReserve(VendorReserveItem item) {
        ApiRequests.confirmReserve(item.getId(), item.getGoods_id(),
                new ReserveConfirmCallback(this));
    }

    /**
     * Static, so holders keep no reference to the adapter; the remark text and confirm button are
     * looked up per bind rather than cached here.
     */
    private static class ReserveViewHolder {
        TextView humanName;

        TextView reserveTime;

        ImageView productThumbnail;

        ImageView userAvatar;

        TextView productName;

        TextView productPrice;

        TextView productNum;

        TextView realConsumeTxt;

        View remarkLayout;
    }
}
