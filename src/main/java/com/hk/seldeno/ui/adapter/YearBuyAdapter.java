/*
 * Each row is a section made of a header image, a "more" link and a grid whose cells come from a
 * YearbuyInnerAdapter over the section's list. The grid's item click listener and the link's
 * listener are rebuilt on every bind with the current section.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.YearBuyEntity;
import com.hk.seldeno.ui.views.ModuleGrid;
import com.hk.seldeno.utils.ImageUtils;

public class YearBuyAdapter extends ListDataAdapter<YearBuyEntity.DataBean.HomeBean> {
    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final YearBuyEntity.DataBean.HomeBean data = getItem(position);
        final Context context = parent.getContext();
        ViewHolder viewHolder;
        if (convertView == null) {
            // The row is inflated with no root, so it receives no layout params from the parent in
            // this call.
            convertView = View.inflate(context, R.layout.item_year_buy, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A new inner adapter is set on every bind, so a recycled grid never shows the goods of
        // the previous section.
        viewHolder.gridview.setAdapter(new YearbuyInnerAdapter(data.list));
        // New listeners capture the current section, so clicks on a recycled row act on the item
        // it now shows.
        viewHolder.gridview.setOnItemClickListener(new YearBuyItemClickListener(this, context, data));
        viewHolder.tvMore.setOnClickListener(new YearBuySubjectClickListener(this, context, data));
        // class_name must not be null; it supplies both the link text and the header image.
        viewHolder.tvMore.setText(context.getString(R.string.format_load_more, data.class_name.more_msg));
        ImageUtils.displayImage(viewHolder.headImageView, data.class_name.image);
        return convertView;
    }



    static class ViewHolder {
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.iv_year_buy_inner_head)
        ImageView headImageView;
        @BindView(R.id.gridview)
        ModuleGrid gridview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
