/*
 * Lists an order's goods so the user can pick one to show or review. Each row shows image, name
 * and price, plus an option button whose label depends on whether the item was already evaluated.
 * Tapping the button passes the row's bean to ChooseEvaluateClickListener together with this
 * adapter. Rows reuse their views through a ViewHolder kept as the view's tag.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.ChooseEvaluateEntity;
import com.hk.seldeno.ui.activity.MallChooseEvaluateActivity;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

/**
 * 选择需要晒单的商品
 */
public class ChooseListAdapter extends BaseAdapter {
    Context context;
    /**
     * 晒单的商品列表
     */
    List<ChooseEvaluateEntity.DataBean.ExtendOrderGoodsBean> goodsList;

    /**
     * Takes a MallChooseEvaluateActivity but stores it only as a Context; the list is kept by
     * reference, not copied.
     */
    public ChooseListAdapter(MallChooseEvaluateActivity context, List<ChooseEvaluateEntity.DataBean.ExtendOrderGoodsBean> list) {
        this.context = context;
        goodsList = list;
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return getGoodsAt(position);
    }

    public ChooseEvaluateEntity.DataBean.ExtendOrderGoodsBean getGoodsAt(int position) {
        return  goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_choose_goods_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // After this guard, position is always within the list, because getCount already bounds
        // it.
        if(goodsList!=null&&goodsList.size()>0){
            ChooseEvaluateEntity.DataBean.ExtendOrderGoodsBean bean = getGoodsAt(position);

            // 加载图片
            ImageUtils.loadImage(context, bean.goods_image_url, holder.ivGoodsImg);
            holder.tvGoodsName.setText(bean.goods_name);
            // The price goes into money_format as it is, with no decimal formatting here.
            holder.tvGoodsMoney.setText(context.getString(R.string.money_format,bean.goods_price));
            // An already-evaluated item gets the view-review label, any other item the show-order
            // label.
            if(bean.evaluate_goods){
                holder.tvOption.setText(context.getString(R.string.watch_show_order_button));
            }else{
                holder.tvOption.setText(context.getString(R.string.show_order_button));
            }
            // A new listener per bind carries the current bean, so a recycled row never acts on
            // the item it showed before.
            holder.tvOption.setOnClickListener(new ChooseEvaluateClickListener(this,bean));
        }

        return view;
    }


    /**
     * Views of item_choose_goods_list, bound by ButterKnife in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_goods_img)
        RoundAngleImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_option)
        TextView tvOption;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.tv_goods_money)
        TextView tvGoodsMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
