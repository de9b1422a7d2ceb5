/*
 * Binds a list of ActivityNewItem.Data entries into cells that show an image, a name, a sale price
 * and a struck-through market price. Tapping an item's image opens ActivityDetailsActivity for
 * that product. getView reuses cells through a view holder and stores each row's entry on its
 * image view under R.id.data, so the one shared onClick can recover the entry. The showPostal flag
 * applies to every row at once, and it appears only on the next redraw because setShowPostal does
 * not call notifyDataSetChanged.
 */
package com.hk.seldeno.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.ActivityNewItem;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;

public class ActivityNewAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Null until setItems is called, and getCount reports zero while it is null. setItems stores
     * the caller's list itself, so clear empties that same list object.
     */
    private ArrayList<ActivityNewItem.Data> items;
    private boolean showPostal = false;

    @Override
    public Object getItem(int position) {
        return getDataAt(position);
    }

    public void setItems(ArrayList<ActivityNewItem.Data> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setShowPostal(boolean showPostal) {
        this.showPostal = showPostal;
    }

    public void clear() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Reads straight from the list with no bounds or null check, so the position must be below
     * getCount.
     */
    public ActivityNewItem.Data getDataAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActivityNewViewHolder holder;
        // A new cell is inflated and wired only when no recycled view is offered. The image click
        // listener is set once here because the adapter handles the click and reads the row from
        // the view's tag.
        if (convertView == null) {
            holder = new ActivityNewViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .index_hot_pro_item, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.hot_pro_image);
            holder.postalIv = (ImageView) convertView.findViewById(R.id.postal_iv);
            holder.text = (TextView) convertView.findViewById(R.id.hot_pro_text);
            holder.discountPrice = (TextView) convertView.findViewById(R.id.discount_price);
            holder.originalPrice = (TextView) convertView.findViewById(R.id.original_price);
            holder.image.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (ActivityNewViewHolder) convertView.getTag();
        }
        final ActivityNewItem.Data data = items.get(position);
        // Both tags are rewritten on every bind because a recycled image view may still carry an
        // earlier row's entry. onClick reads R.id.data back.
        holder.image.setTag(R.id.data, data);
        holder.image.setTag(R.id.position, position);
        if (showPostal) {
            holder.postalIv.setVisibility(View.VISIBLE);
        } else {
            holder.postalIv.setVisibility(View.GONE);
        }
        String imageUrl = data.goods_image;
        ImageUtils.loadImage(holder.image, imageUrl);
        holder.text.setText(data.goods_name);
        /**
         * 核心价格
         */
        double coreValue = 0;
        String priceStr = data.goods_price;
        String marketPriceStr = data.goods_marketprice;
        // An empty price, or one that parses to zero or less with 0 as the fallback, shows the
        // negotiation text. For example, "0" gives the negotiation text, while "99" gives the
        // currency prefix followed by the two-decimal form.
        if (TextUtils.isEmpty(priceStr)) {
            holder.discountPrice.setText(parent.getResources().getString(R.string.negotiation));
        } else {
            coreValue = ImageUtils.parsePrice(priceStr, 0d);
            if (coreValue <= 0) {
                holder.discountPrice.setText(parent.getResources().getString(R.string.negotiation));
            } else {
                holder.discountPrice.setText(parent.getResources().getString(R.string.rmb) +
                        ImageUtils.formatPrice(priceStr, 2));
            }
        }
        /**
         * 市场价格
         */
        if (TextUtils.isEmpty(marketPriceStr) || parent.getResources().getString(R.string
                .negotiation).equals(holder.discountPrice.getText())) {
            // Reached when the market price is empty or the sale price was shown as the
            // negotiation text. That second case is found by comparing the label set above, so
            // this check must stay after the sale-price block.
            holder.originalPrice.setText("");
        } else {
            double marketValue = ImageUtils.parsePrice(marketPriceStr, 0d);
            if (marketValue > 0) {
                // A market price equal to the sale price is hidden. For example, 99 against 99
                // shows nothing, while 99 against 129 shows 129 struck through.
                if (marketValue == coreValue) {
                    holder.originalPrice.setText("");
                } else {
                    // The flags are set on this TextView's own Paint, which stays with the cell
                    // when it is recycled.
                    Paint paint = holder.originalPrice.getPaint();
                    paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    paint.setAntiAlias(true); //去除锯齿
                    holder.originalPrice.setText(parent.getResources().getString(R.string.rmb) +
                            ImageUtils.formatPrice(marketPriceStr, 2));
                }
            } else {
                holder.originalPrice.setText("");
            }
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Only the image view registers this listener, so only its id needs a case. The entry
        // comes from the tag set in getView.
        int id = v.getId();
        switch (id) {
            case R.id.hot_pro_image:
                ActivityNewItem.Data data = (ActivityNewItem.Data) v.getTag(R.id.data);
                openDetails(v.getContext(), data.id);
                break;
        }
    }

    /**
     * A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK before it can start an
     * activity. The product id is passed under ActivityDetailsActivity.productIdExtra.
     */
    private void openDetails(Context context, String productId) {
        Intent intent = new Intent(context, ActivityDetailsActivity.class);
        intent.putExtra(ActivityDetailsActivity.productIdExtra, productId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Holds the looked-up child views so that recycled cells skip findViewById.
     */
    private static class ActivityNewViewHolder {
        ImageView image;
        TextView text;
        TextView discountPrice;
        TextView originalPrice;
        ImageView postalIv;
    }
}
