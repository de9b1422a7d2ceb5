/*
 * Binds hot distribution goods to a RecyclerView laid out two per row. setItems replaces the data,
 * and every bind stores the item and its position as tags on the row view and on the image, so the
 * shared innerClickListener can find them. The price cell shows either the negotiation label or a
 * formatted price. An original price is struck through only when it is positive and differs from
 * the shown price. Row padding is worked out from the position so that the gaps between cells and
 * at the grid edges come out even.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallHomeEntity;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import java.util.List;

public class MallHomeDistributeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setItems is called; getItemCount treats null as empty.
     */
    List<MallHomeEntity.DataEntity.HotDistributionEntity> items;
    View.OnClickListener itemClickListener;
    /**
     * One listener instance, built with this adapter, is shared by every row view and every image.
     */
    View.OnClickListener innerClickListener = new DistributeGridClickForwarder(this);

    public void setItems(List<MallHomeEntity.DataEntity.HotDistributionEntity> items) {
        // Keeps the caller's list by reference, so clearItems later empties that same list for the
        // caller as well.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mall_home_pintuan_item, parent, false);
        GoodsViewHolder holder = new GoodsViewHolder(view);
        // Listeners are attached once, when the holder is created; the item to act on is read from
        // the tags that each bind refreshes.
        view.setOnClickListener(innerClickListener);
        holder.hot_pro_image.setOnClickListener(innerClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        Context context = h.itemView.getContext();
        Resources resources = context.getResources();
        GoodsViewHolder holder = (GoodsViewHolder) h;
        MallHomeEntity.DataEntity.HotDistributionEntity item = items.get(position);
        // Tags are rewritten on every bind because a recycled holder may last have shown a
        // different position.
        holder.itemView.setTag(R.id.data, item);
        holder.itemView.setTag(R.id.position, position);
        holder.hot_pro_image.setTag(R.id.data, item);
        holder.hot_pro_image.setTag(R.id.position, position);
        ImageUtils.loadImage(context, item.goods_image, holder.hot_pro_image);
        String actName = item.goods_name;
        holder.hot_pro_text.setText(actName);
        String promotionPrice = item.goods_price;
        String price = item.goods_price;
        double existencePrice = 0;
        // An empty price, or one that ImageUtils.parseDouble turns into zero or less, shows the
        // negotiation label instead of a number.
        if (StringUtils.isEmpty(promotionPrice)) {
            holder.discount_price.setText(resources.getString(R.string.negotiation));
        } else {
            existencePrice = ImageUtils.parseDouble(promotionPrice, 0D);
            if (existencePrice <= 0) {
                holder.discount_price.setText(resources.getString(R.string.negotiation));
            } else {
                String presellPrice = ImageUtils.formatPrice(promotionPrice, 2);
                holder.discount_price.setText(resources.getString(R.string.money_format, presellPrice));
            }
        }
        // Compares against the label text, so an original price is considered only when the line
        // above produced a numeric price.
        if (!StringUtils.isEmpty(price) && !resources.getString(R.string.negotiation).equals(holder.discount_price.getText())) {
            double originPrice = ImageUtils.parseDouble(price, 0D);
            if (originPrice > 0d) {
                if (originPrice == existencePrice) {//如果两个价格是一样的
                    // With equal prices, nothing is struck through and the text is cleared.
                    holder.original_price.setText("");
                } else {//价格不一样
                    Paint paint = holder.original_price.getPaint();
                    // setFlags replaces every paint flag, so only strike-through stays set after
                    // the next line. Anti-aliasing is switched back on after the flags are set
                    // because setFlags would otherwise clear it.
                    paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    paint.setAntiAlias(true);
                    String orginalPrice = ImageUtils.formatPrice(price, 2);
                    holder.original_price.setText(resources.getString(R.string.money_format, orginalPrice));
                }
            } else {
                // Clearing matters because a recycled row may still hold the previous item's
                // original price.
                holder.original_price.setText("");
            }
        } else {
            holder.original_price.setText("");
        }
        // Left and right columns get the full padding on their outer side and half on the inner
        // side, so two adjacent halves add up to one full gap. With padding 16 and spacing 8 in a
        // six-item grid, position 0 gets left 16, right 8, top 8 and bottom 4, and position 5 gets
        // left 8, right 16, top 4 and bottom 8.
        int padding = resources.getDimensionPixelOffset(R.dimen.general_item_padding_horizontal);
        int spacing = resources.getDimensionPixelOffset(R.dimen.general_item_vertical_spacing);
        int left, right, top, bottom;
        if (position % 2 == 0) {//左列左侧使用完整间距
            left = padding;
        } else {
            left = padding / 2;
        }
        if ((position % 2 - 1) == 0) {//右列右侧使用完整间距
            right = padding;
        } else {
            right = padding / 2;
        }
        if (position < 2) {//第一行顶部使用完整间距
            top = spacing;
        } else {
            top = spacing / 2;
        }
        // Only the last two positions, for example 4 and 5 when there are six items, get the full
        // bottom spacing.
        if(position < getItemCount() - 2){//除了最后一行
            bottom = spacing / 2;
        } else {
            bottom = spacing;//最后一行的间距
        }
        holder.itemView.setPadding(left, top, right, bottom);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Performs no null check, so it needs setItems to have been called first.
     */
    MallHomeEntity.DataEntity.HotDistributionEntity getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        // Only stores the listener; it takes no part in binding.
        this.itemClickListener = listener;
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_pro_image) ImageView hot_pro_image;
        @BindView(R.id.hot_pro_text) TextView hot_pro_text;
        @BindView(R.id.discount_price) TextView discount_price;
        @BindView(R.id.original_price) TextView original_price;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
