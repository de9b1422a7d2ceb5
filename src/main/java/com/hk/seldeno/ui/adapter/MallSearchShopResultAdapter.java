/*
 * Shows shop search results, one row per shop, with avatar, name and description. When the shop
 * has activities, the row also shows the first activity's type and description. Rows are reused
 * through a ViewHolder kept in the view tag, and every field, visibility included, is set again on
 * each bind.
 */
package com.hk.seldeno.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallShopResult;
import com.hk.seldeno.utils.ImageUtils;

public class MallSearchShopResultAdapter extends ListDataAdapter<MallShopResult.DataBean> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_shop, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MallShopResult.DataBean item = getItem(position);
        // The avatar load also receives R.drawable.default_label_square as its fourth argument.
        ImageUtils.loadImage(parent.getContext(), item.store_avatar, viewHolder.shop_avatar, R.drawable.default_label_square);
        viewHolder.shop_name.setText(item.store_name);
        viewHolder.intro.setText(item.store_desc);
        // A null or empty activity list hides both privilege views. Otherwise only the first
        // activity is shown, however long the list is. Both branches set visibility because a
        // recycled row may carry the previous shop's state.
        if (item.activity == null || item.activity.isEmpty()) {
            viewHolder.privilege_title.setVisibility(View.GONE);
            viewHolder.privilege_text.setVisibility(View.GONE);
        } else {
            viewHolder.privilege_title.setVisibility(View.VISIBLE);
            viewHolder.privilege_text.setVisibility(View.VISIBLE);
            MallShopResult.ActivityBean activityBean = item.activity.get(0);
            viewHolder.privilege_title.setText(activityBean.mj_type);
            viewHolder.privilege_text.setText(activityBean.mj_desc);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.shop_avatar)
        ImageView shop_avatar;
        @BindView(R.id.intro)
        TextView intro;
        @BindView(R.id.shop_name)
        TextView shop_name;
        @BindView(R.id.privilege_title)
        TextView privilege_title;
        @BindView(R.id.privilege_text)
        TextView privilege_text;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
