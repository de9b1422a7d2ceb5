/*
 * Shows a list of year-buy goods, and each row has an image, a name and a formatted price. getView
 * reuses row views by storing a ViewHolder in the view tag. ButterKnife fills the holder's fields
 * from its @BindView annotations when the holder is created. The adapter keeps the caller's list
 * itself, so the list must be non-null, and changes to it show only after notifyDataSetChanged.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.YearBuyEntity;
import com.hk.seldeno.ui.views.DynamicHeightImageView;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

public class YearbuyInnerAdapter extends BaseAdapter {

    List<YearBuyEntity.DataBean.HomeBean.ListBean> items;
    @Override
    public Object getItem(int position) {
        return getListBean(position);
    }

    public YearbuyInnerAdapter(List<YearBuyEntity.DataBean.HomeBean.ListBean> items) {

        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public YearBuyEntity.DataBean.HomeBean.ListBean getListBean(int position) {
       return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        YearBuyEntity.DataBean.HomeBean.ListBean bean = getListBean(position);
        ViewHolder viewHolder;
        Context context = parent.getContext();
        if (convertView == null) {
            // Inflating with a null parent means the layout params of the row's root view are
            // ignored.
            convertView = View.inflate(context, R.layout.item_inner_year_buy, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        //加载图片
        ImageUtils.displayImage(viewHolder.ivGoodsImg,bean.goods_image);

        //加载商品名称
        viewHolder.tvGoodsName.setText(bean.goods_name);

        //设置价格
        viewHolder.tvYearBuyPrice.setText(ImageUtils.formatPrice(bean.goods_price));

        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.iv_goods_img)
        DynamicHeightImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_year_buy_price)
        TextView tvYearBuyPrice;

        ViewHolder( View view){
            // Fills the three annotated fields from the views with matching ids inside this row.
            ButterKnife.bind(this,view);
        }
    }
}
