/*
 * Renders promoted goods rows from item_distribution, caching a ButterKnife-bound ViewHolder in
 * each row's tag. getView fills image, name, price, promotion time and an expected earnings figure
 * derived from the entry's price fields. Every money value goes through formatMoney with two
 * decimals and then into money_format.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.DistributionInfo;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.ImageUtils;

/**
 * 推广信息界面适配器
 */
public class DistributionInfoAdapter extends ListDataAdapter<DistributionInfo.DataBean.ListBean> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder mHolder;
        // 重用已有的视图（View）对象
        if (convertView == null) {
            // 使用填充器将XML布局文件，实例化成一个View对象
            convertView = LayoutInflater.from(context).inflate(R.layout.item_distribution, parent, false);
            mHolder = new ViewHolder(convertView);
            // The else branch casts this tag back, so each row returned here must carry a
            // ViewHolder.
            convertView.setTag(mHolder);
        } else {
            // 从一个View对象中取出持有的ViewHolder对象
            mHolder = (ViewHolder) convertView.getTag();
        }

        DistributionInfo.DataBean.ListBean data = items.get(position);
        //设置商品图片
        ImageUtils.loadImage(parent.getContext(), data.goods_image, mHolder.item_image, R.drawable.default_label);
        //设置商品名字
        mHolder.name_txt.setText(data.goods_name);
        //设置商品价格
        mHolder.money_txt.setText(context.getString(R.string.money_format, ImageUtils.formatMoney(data.goods_price, 2)));
        //设置推广时间
        mHolder.time_txt.setText(context.getString(R.string.distribution_add_time_fromat,
                ImageUtils.formatTime(data.add_time, "yyyy.MM.dd HH:mm")));
        // 计算和设置并预计收益
        mHolder.yong_txt.setText(context.getString(R.string.money_format,
                ImageUtils.formatMoney(data.goods_price - data.distribution_money, 2)));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_image)
        RoundAngleImageView item_image;
        @BindView(R.id.name_txt)
        TextView name_txt;
        @BindView(R.id.money_txt)
        TextView money_txt;
        @BindView(R.id.time_txt)
        TextView time_txt;
        @BindView(R.id.yong_txt)
        TextView yong_txt;
        @BindView(R.id.detail_txt)
        TextView detail_txt;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
