/*
 * Supplies hot activity entries to an AdapterView, using the same item layout as the distribution
 * grid. Each cell shows the activity image, its name, and a promotion price prefixed with the rmb
 * string. An original price is struck through next to it when it differs from the promotion price.
 * The adapter is itself the click listener for every image: a click reads the position and entry
 * that getView stored as tags and passes them to the ItemActionListener.
 */
package com.hk.seldeno.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallHomeEntity;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

import listener.ItemActionListener;

public class MallHomePintuanGridAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Stays null until setItems is called; getCount then reports zero, but getItemAt and getView
     * would throw.
     */
    private List<MallHomeEntity.DataEntity.HotActEntity> items;
    private ItemActionListener<MallHomeEntity.DataEntity.HotActEntity> itemClickListener;

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public void setItems(List<MallHomeEntity.DataEntity.HotActEntity> items) {
        // Keeps the caller's list by reference, so clearItems empties the caller's list too.
        this.items = items;
        notifyDataSetChanged();
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public MallHomeEntity.DataEntity.HotActEntity getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mall_home_pintuan_item, parent, false);
            holder = new ViewHolder(convertView);
            // The click listener is attached only when a view is first inflated; reused views keep
            // it.
            holder.hot_pro_image.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MallHomeEntity.DataEntity.HotActEntity item = items.get(position);
        // Tags are refreshed on every call because a reused convertView may have shown another
        // position; onClick depends on them.
        holder.hot_pro_image.setTag(R.id.position, position);
        holder.hot_pro_image.setTag(R.id.data, item);
        String image = item.act_img;
        ImageUtils.loadImage(holder.hot_pro_image, image);
        String actName = item.act_name;
        holder.hot_pro_text.setText(actName);
        String promotionPrice = item.goods_promotion_price;
        String price = item.goods_price;
        double existencePrice = 0;
        // An empty promotion price, or one that parses to zero or less, shows the negotiation
        // label. Otherwise the price is formatted by ImageUtils.formatPrice with 2 and prefixed
        // with the rmb string.
        if (TextUtils.isEmpty(promotionPrice)) {
            holder.hot_pro_discount_price.setText(parent.getResources().getString(R.string.negotiation));
        } else {
            existencePrice = ImageUtils.parseDouble(promotionPrice, 0D);
            if (existencePrice <= 0) {
                holder.hot_pro_discount_price.setText(parent.getResources().getString(R.string.negotiation));
            } else {
                String presellPrice = ImageUtils.formatPrice(promotionPrice, 2);
                holder.hot_pro_discount_price.setText(parent.getResources().getString(R.string.rmb) + presellPrice);
            }
        }
        // For example, a promotion price of "59" with a price of "99" strikes through the
        // formatted "99". If the promotion cell shows the negotiation label, the original price is
        // cleared.
        if (!TextUtils.isEmpty(price) && !parent.getResources().getString(R.string.negotiation).equals(holder.hot_pro_discount_price.getText())) {
            double originPrice = ImageUtils.parseDouble(price, 0D);
            if (originPrice > 0d) {
                // Compares the parsed doubles, so "99" and "99.00" count as equal and hide the
                // original price.
                if (originPrice == existencePrice) {//如果两个价格是一样的
                    holder.hot_pro_original_price.setText("");
                } else {//价格不一样
                    Paint paint = holder.hot_pro_original_price.getPaint();
                    // setFlags overwrites the flags, so only strike-through remains; anti-aliasing
                    // is re-enabled after it for the same reason.
                    paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    paint.setAntiAlias(true);
                    String orginalPrice = ImageUtils.formatPrice(price, 2);
                    holder.hot_pro_original_price.setText(parent.getResources().getString(R.string.rmb) + orginalPrice);
                }
            } else {
                // Clearing matters because reused views may still hold the previous entry's text.
                holder.hot_pro_original_price.setText("");
            }
        } else {
            holder.hot_pro_original_price.setText("");
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Only the image id is handled; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.hot_pro_image:
                if (itemClickListener != null) {
                    // Unboxes the Integer position that getView stored; a missing tag would throw
                    // here.
                    int pos = (int) v.getTag(R.id.position);
                    MallHomeEntity.DataEntity.HotActEntity data = (MallHomeEntity.DataEntity.HotActEntity) v.getTag(R.id.data);
                    itemClickListener.onItemAction(v, pos, data);
                }
                break;
        }
    }

    public void setOnItemClickListener(ItemActionListener<MallHomeEntity.DataEntity.HotActEntity> listener) {
        this.itemClickListener = listener;
    }

    static class ViewHolder {
        @BindView(R.id.hot_pro_image) ImageView hot_pro_image;
        @BindView(R.id.hot_pro_text) TextView hot_pro_text;
        /**
         * The field names differ from the ids; ButterKnife binds by the discount_price and
         * original_price ids.
         */
        @BindView(R.id.discount_price) TextView hot_pro_discount_price;
        @BindView(R.id.original_price) TextView hot_pro_original_price;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
