/*
 * Lists the goods of a topic, each row with image, name, description, price and a buy button.
 * Clicks on the whole row and on the buy button both go to the adapter's onClick. onClick passes
 * the clicked view, its position and its item to an optional ItemActionListener. Position and item
 * travel in view tags that are refreshed on every bind. An empty or non-positive price is shown as
 * a negotiation label instead of an amount.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallTopicGoodsList;
import com.hk.seldeno.utils.ImageUtils;

import listener.ItemActionListener;

public class MallTopicsGoodsAdapter extends ListDataAdapter<MallTopicGoodsList.DataBean> implements View.OnClickListener {

    /**
     * Receives both buy and row clicks; while null, clicks are ignored.
     */
    ItemActionListener<MallTopicGoodsList.DataBean> listener;

    public class ViewHolder {
        @BindView(R.id.goods_image)
        ImageView goods_image;
        @BindView(R.id.goods_name)
        TextView goods_name;
        @BindView(R.id.goods_describe)
        TextView goods_describe;
        @BindView(R.id.goods_price)
        TextView goods_price;
        @BindView(R.id.btn_buy)
        View btn_buy;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        MallTopicGoodsList.DataBean item = getItem(position);

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_topics_good_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            viewHolder.btn_buy.setOnClickListener(this);
            // Whole-row clicks come here too, but onClick only handles them when the clicked
            // view's id is R.id.root_view, so the layout's root must carry that id.
            convertView.setOnClickListener(this);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Tags are written on every bind, outside the inflate branch, because a recycled row and
        // its button now stand for a different position and item.
        convertView.setTag(R.id.position, position);
        convertView.setTag(R.id.data, item);

        viewHolder.btn_buy.setTag(R.id.position, position);
        viewHolder.btn_buy.setTag(R.id.data, item);

        viewHolder.goods_name.setText(item.goods_name);
        viewHolder.goods_describe.setText(item.goods_describe);

        ImageUtils.loadImage(context, item.goods_image, viewHolder.goods_image, R.drawable.default_label);

        // an empty or non-positive price is shown as negotiable
        if (TextUtils.isEmpty(item.goods_price)) {
            viewHolder.goods_price.setText(context.getResources().getString(R.string.negotiation));
        } else if (ImageUtils.parsePrice(item.goods_price, 0.0) <= 0.0) {
            viewHolder.goods_price.setText(context.getResources().getString(R.string.negotiation));
        } else {
            // Only positive prices reach this branch; formatPrice is called with 2 as its second
            // argument, then the money format wraps the result.
            viewHolder.goods_price.setText(context.getResources().getString(R.string.money_format,
                    ImageUtils.formatPrice(item.goods_price, 2)));
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy:
            // Both ids share one path, so the listener tells buy clicks from row clicks by the
            // view it receives.
            case R.id.root_view:
                if (listener != null) {
                    // The position tag is unboxed from Integer; getView writes it on both views
                    // handled here, so it is present for either click.
                    listener.onItemAction(v, (Integer) v.getTag(R.id.position),
                            (MallTopicGoodsList.DataBean) v.getTag(R.id.data));
                }
                break;
        }
    }

    public void setListener(ItemActionListener<MallTopicGoodsList.DataBean> listener) {
        this.listener = listener;
    }
}
