/*
 * Lists group-buy recommendations. setList swaps in a new list and refreshes, clearList empties
 * it, and getView fills each recycled row with the activity image, name, promotion price and a
 * struck-through original price. A promotion price that is missing or not positive shows the
 * negotiation text, and the original price is left blank when it adds nothing.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.hk.seldeno.entity.PinTuanStatus;
import com.hk.seldeno.ui.activity.PinTuanDetailActivity;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

/**
 * Desc:猜你喜欢列表
 */

public class PTLikeRecommendAdapter extends BaseAdapter{

    private List<PinTuanStatus.DataBean.GussLikeBean> likeList;
    private Context context;

    /**
     * Keeps the given list by reference and redraws; passing null makes getCount report 0.
     */
    public void setList(List<PinTuanStatus.DataBean.GussLikeBean> list){
        this.likeList = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the list currently held, which after setList is the caller's own list; with no list
     * nothing happens.
     */
    public void clearList(){
        if(likeList != null){
            likeList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return likeList != null ? likeList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getLikeItem(position);
    }

    /**
     * Throws when no list was set, unlike getCount, which treats that case as empty.
     */
    public PinTuanStatus.DataBean.GussLikeBean getLikeItem(int position){
        return likeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The parent's context is stored for openPinTuanDetail, so that method needs getView to
        // have run at least once.
        context = parent.getContext();
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mall_home_pintuan_item,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PinTuanStatus.DataBean.GussLikeBean bean = likeList.get(position);

        // Stores the bean and its position on the row under R.id.data and R.id.position, for code
        // that reads the row's tags.
        holder.itemView.setTag(R.id.data,bean);
        holder.itemView.setTag(R.id.position,position);

        String act_img = bean.act_img;
        ImageUtils.loadImage(holder.hot_pro_img, act_img);
        // 商品名称
        holder.hot_pro_text.setText(bean.act_name);

        // 拼团价
        String goods_promotion_price = bean.goods_promotion_price;
        // 原价
        String goods_price = bean.goods_price;

        double final_price = 0.00D;
        // A promotion price that is empty or parses to 0 or less shows the negotiation text.
        // Otherwise, e.g. for "12.5", it shows the rmb string followed by formatNumber("12.5", 2).
        if (TextUtils.isEmpty(goods_promotion_price)){
            holder.hot_pro_discount_price.setText(parent.getResources().getString(R.string.negotiation));
        }else {
            final_price = ImageUtils.parseDouble(goods_promotion_price,0.0);
            if (final_price<=0.0){
                holder.hot_pro_discount_price.setText(parent.getResources().getString(R.string.negotiation));
            }else {
                holder.hot_pro_discount_price.setText(parent.getResources().getString(R.string.rmb)+ImageUtils.formatNumber(goods_promotion_price,2));
            }
        }
        // The original price is blanked when it is missing, when the promotion slot shows the
        // negotiation text, when it is not above 0, or when it equals the parsed promotion price
        // (19.9 and 19.9). 29.9 against 19.9 is shown struck through.
        if (TextUtils.isEmpty(goods_price) || parent.getResources().getString(R.string.negotiation).equals(holder.hot_pro_discount_price.getText())){
            holder.hot_pro_original_price.setText("");
        }else {
            double new_price = ImageUtils.parseDouble(goods_price,0.0);
            if (!(new_price>0.0)){
                holder.hot_pro_original_price.setText("");
            }else {
                if (new_price==final_price){
                    holder.hot_pro_original_price.setText("");
                }else {
                    Paint paint = holder.hot_pro_original_price.getPaint();
                    paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    paint.setAntiAlias(true);
                    holder.hot_pro_original_price.setText(parent.getResources().getString(R.string.rmb) + ImageUtils.formatNumber(goods_price, 2));
                }
            }
        }

        return convertView;
    }

    /**
     * 打开拼团详情页
     */
    private void openPinTuanDetail(String actID) {
        // Passes the activity id to PinTuanDetailActivity under the "act_id" key.
        Intent intent = new Intent(context,PinTuanDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("act_id",actID);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Views bound by ButterKnife; itemView is kept so that getView can tag the whole row.
     */
    static class ViewHolder {
        @BindView(R.id.hot_pro_image)
        ImageView hot_pro_img;
        @BindView(R.id.hot_pro_text)
        TextView hot_pro_text;
        @BindView(R.id.discount_price)
        TextView hot_pro_discount_price;
        @BindView(R.id.original_price)
        TextView hot_pro_original_price;

        View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
