/*
 * Displays a list of gift goods, one name TextView per row, from a list handed in once at
 * construction. getView inflates a row only when no recycled view is passed in. It caches the
 * row's TextView in a GiftGoodsViewHolder stored as the view's tag, so recycled rows skip the
 * lookup.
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

public class GiftGoodsAdapter extends BaseAdapter {

    private Context context;
    private List<PayOrderDetailsItem.DataEntity.OrderEntity.PrivilegeEntity.MJActivity.GiftGoods> gifts;

    public GiftGoodsAdapter(Context context, List<PayOrderDetailsItem.DataEntity.OrderEntity.PrivilegeEntity.MJActivity.GiftGoods> gifts){
        this.context = context;
        this.gifts = gifts;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list simply shows nothing.
        return gifts != null? gifts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        GiftGoodsViewHolder holder;
        if(view == null){
            holder = new GiftGoodsViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.lv_oto_order_gift_item,null);
            holder.goodsNameView = (TextView)view.findViewById(R.id.tv_oto_zeng_goods_name);
            view.setTag(holder);
        }else{
            // A recycled view always carries the holder that was set on it when it was first
            // inflated.
            holder = (GiftGoodsViewHolder)view.getTag();
        }

        holder.goodsNameView.setText(gifts.get(position).goods_name);

        return view;
    }

    public static class GiftGoodsViewHolder{
        TextView goodsNameView;
    }
}
