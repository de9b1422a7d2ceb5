/*
 * Renders promotion earnings rows from item_distribution_detail, caching a ButterKnife-bound
 * ViewHolder in each row's tag. getView takes the entry from items by position. It shows a masked
 * member name, the goods count, a formatted time and the rebate amount with two decimals.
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
import com.hk.seldeno.entity.DistributionDetail;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

/**
 * 推广收益适配器
 */
public class DistributionDetailAdapter extends ListDataAdapter<DistributionDetail.DataBean.DistributeInfoBean> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder mHolder;
        // 重用已有的视图（View）对象
        if (convertView == null) {
            // 使用填充器将XML布局文件，实例化成一个View对象
            convertView = LayoutInflater.from(context).inflate(R.layout.item_distribution_detail, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            // 从一个View对象中取出持有的ViewHolder对象
            mHolder = (ViewHolder) convertView.getTag();
        }

        DistributionDetail.DataBean.DistributeInfoBean data = items.get(position);
        //设置收益人名字
        String memberName = "";
        // Names over two characters keep their first and last character around three asterisks,
        // e.g. Zhang gives Z***g; names of one or two characters keep only the first, e.g. Li
        // gives L***; when StringUtils.isEmpty reports the name empty, it stays blank.
        if (!StringUtils.isEmpty(data.member_name)) {
            memberName = data.member_name.length() > 2 ?
                    data.member_name.substring(0, 1) + "***" + data.member_name.substring(
                            data.member_name.length() - 1, data.member_name.length()) :
                    data.member_name.substring(0, 1) + "***";
        }
        // Set on every call, including the blank case, so a reused row does not show a previous
        // name.
        mHolder.member_name_txt.setText(memberName);
        //更新购买商品数量
        mHolder.goods_num_txt.setText(data.goods_num);
        //更新推广时间
        mHolder.add_time_txt.setText(ImageUtils.formatTime(data.add_time, "yy-MM-dd HH:mm"));
        //更新分佣金额
        mHolder.rebate_money_txt.setText(context.getString(R.string.money_format,
                ImageUtils.formatMoney(data.rebate_money, 2)));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.member_name_txt)
        TextView member_name_txt;
        @BindView(R.id.goods_num_txt)
        TextView goods_num_txt;
        @BindView(R.id.add_time_txt)
        TextView add_time_txt;
        @BindView(R.id.rebate_money_txt)
        TextView rebate_money_txt;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
