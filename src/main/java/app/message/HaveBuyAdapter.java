/*
 * Uses the view-holder pattern. A row is inflated from item_have_buy once, and its three views are
 * found and kept in a HaveBuyHolder stored as the row's tag. Recycled rows reuse that holder
 * instead of searching the layout again, and every call rebinds the name, price and image of the
 * item at that position.
 */
package app.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.HaveBuyItem;
import com.hk.seldeno.ui.adapter.ListDataAdapter;
import com.hk.seldeno.utils.ImageUtils;

/**
 * Goods the user has bought, to be picked as a tag: image, name and price of each.
 */
public class HaveBuyAdapter extends ListDataAdapter<HaveBuyItem.DataEntity> {

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        HaveBuyHolder holder;
        if (v == null) {
            Context context = parent.getContext();
            // Passing parent with attachToRoot false keeps the layout's parameters without adding
            // the row, which the list does itself.
            v = LayoutInflater.from(context).inflate(R.layout.item_have_buy, parent, false);
            holder = new HaveBuyHolder();
            holder.imageView = (ImageView) v.findViewById(R.id.goods_image);
            holder.nameView = (TextView) v.findViewById(R.id.goods_name);
            holder.priceView = (TextView) v.findViewById(R.id.goods_price);
            v.setTag(holder);
        } else {
            // This relies on every recycled row having been built above, so its tag is always a
            // HaveBuyHolder.
            holder = (HaveBuyHolder) v.getTag();
        }
        HaveBuyItem.DataEntity data = getItem(position);
        holder.nameView.setText(data.goods_name);
        holder.priceView.setText(data.goods_price);
        ImageUtils.loadImage(parent.getContext(), data.goods_image, holder.imageView);
        return v;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    private static class HaveBuyHolder {
        public ImageView imageView;
        public TextView nameView;
        public TextView priceView;
    }
}
