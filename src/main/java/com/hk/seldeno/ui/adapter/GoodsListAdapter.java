/*
 * Renders order goods as rows showing name, quantity and price. Rows are inflated once and their
 * holder is kept in the view tag for reuse. The goods list is taken as given at construction and
 * read again on every call.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PayOrderDetailsItem;

import java.util.List;

public class GoodsListAdapter extends BaseAdapter {

    private List<PayOrderDetailsItem.DataEntity.GoodsBeanX> goods;
    private Context context;

    public GoodsListAdapter(Context context, List<PayOrderDetailsItem.DataEntity.GoodsBeanX> goods){
        this.goods = goods;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The goods list must be non-null, since size() is called on it directly.
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        GoodsViewHolder holder;
        if(view == null){
            // The holder keeps the three TextViews, looked up once per inflated row.
            holder = new GoodsViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.lv_oto_order_item,null);
            holder.nameView = (TextView)view.findViewById(R.id.tv_oto_goods_name);
            holder.countView = (TextView)view.findViewById(R.id.tv_oto_goods_count);
            holder.priceView = (TextView)view.findViewById(R.id.tv_oto_goods_price);
            view.setTag(holder);
        }else{
            // Recycled rows reuse the holder saved as their tag, so no findViewById runs for them.
            holder = (GoodsViewHolder)view.getTag();
        }

        holder.nameView.setText(goods.get(position).goods_name);
        // Quantity and price get a fixed prefix, so a goods_num of 3 shows as "×3" and a
        // goods_price of 12.50 as "¥12.50".
        holder.countView.setText("×"+goods.get(position).goods_num);
        holder.priceView.setText("¥"+goods.get(position).goods_price);

        return view;
    }

    public static class GoodsViewHolder{
        TextView nameView;
        TextView countView;
        TextView priceView;
    }
}
