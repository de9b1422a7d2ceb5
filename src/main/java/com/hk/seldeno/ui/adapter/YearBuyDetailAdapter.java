/*
 * Lays out goods as cells with margins for two columns, each showing a name, a price and an image.
 * The adapter itself is the click listener for each cell's buy button and root view. Both views
 * carry the current position and item in tags, and onClick reads those tags and forwards them to
 * clickListener when one is set.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallTopicGoodsList;
import com.hk.seldeno.ui.views.DynamicHeightImageView;
import com.hk.seldeno.utils.ImageUtils;
import listener.ItemActionListener;

/**
 * 年货详情商品列表adapter
 */
public class YearBuyDetailAdapter extends ListDataAdapter<MallTopicGoodsList.DataBean> implements View.OnClickListener {

    /**
     * Receives clicks from both the buy button and the cell; it may be null, in which case clicks
     * are ignored.
     */
    ItemActionListener<MallTopicGoodsList.DataBean> clickListener;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MallTopicGoodsList.DataBean item = getItem(position);
        Context context = parent.getContext();
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_year_buy_detail, parent, false);
            viewHolder = new YearBuyDetailAdapter.ViewHolder(convertView);
            // Listeners are attached only once, at inflate time, because onClick reads the
            // position and item from tags that each bind refreshes.
            viewHolder.btn_buy.setOnClickListener(this);
            viewHolder.root_view.setOnClickListener(this);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //设置margin
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The base margin is 5dp, converted to pixels for this device.
        int margin = ImageUtils.dp2px(context, 5);
        // Even positions form the left column: the outer side gets the full margin and the inner
        // side half of it. With a 10px margin, even cells get left 10 and right 5, odd cells get
        // left 5 and right 10, so the gap between columns totals 10. Integer division turns 15px
        // into 7.
        if (position % 2 == 0) {
            linearParams.setMargins(margin, margin, margin / 2, 0); // setMargins(left, top, right, bottom)
        } else {
            linearParams.setMargins(margin / 2, margin, margin, 0);
        }
        // New params are set on every bind and assume the root view's parent is a LinearLayout.
        viewHolder.root_view.setLayoutParams(linearParams);

        // The tags are refreshed on each bind, so a recycled cell reports its current position and
        // item when clicked.
        viewHolder.root_view.setTag(R.id.position, position);
        viewHolder.root_view.setTag(R.id.data, item);
        viewHolder.btn_buy.setTag(R.id.position, position);
        viewHolder.btn_buy.setTag(R.id.data, item);
        viewHolder.tvGoodsName.setText(item.goods_name);
        viewHolder.tvGoodsPrice.setText(context.getString(R.string.money_format, ImageUtils.formatPrice(item.goods_price)));

        //设置图片
        ImageUtils.loadImage(context, item.goods_image, viewHolder.ivGoodsImg);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_goods_img)
        DynamicHeightImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.btn_buy)
        TextView btn_buy;
        @BindView(R.id.root_view)
        RelativeLayout root_view;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        // Both ids are handled by the same path, so the buy button and the cell itself trigger the
        // same callback.
        switch (v.getId()) {
            case R.id.btn_buy:
            case R.id.root_view:
                if (clickListener != null) {
                    // The position and item are read from the tags set in getView; a view without
                    // those tags would fail the cast.
                    clickListener.onItemAction(v, (Integer) v.getTag(R.id.position), (MallTopicGoodsList.DataBean) v.getTag(R.id.data));
                }
                break;
        }
    }

    public void setClickListener(ItemActionListener<MallTopicGoodsList.DataBean> listener) {
        // Replaces any listener set before; passing null turns click forwarding off.
        clickListener = listener;
    }
}
