/*
 * Shows topic entries as image-only rows and forwards image clicks to an optional external
 * listener. getView reuses rows through the ViewHolder in the view tag, loads the topic's
 * special_image and tags the image view with its item. The listener can then tell which topic was
 * tapped.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallHomeEntity;
import com.hk.seldeno.utils.ImageUtils;

public class MallTopicsAdapter extends ListDataAdapter<MallHomeEntity.DataEntity.SpecialFixedEntity> implements View.OnClickListener {
    private View.OnClickListener clickListener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        Context context = parent.getContext();
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_home_special_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            // Attached once per inflated row; the adapter is the shared handler for every row's
            // image.
            viewHolder.image_view.setOnClickListener(this);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MallHomeEntity.DataEntity.SpecialFixedEntity item = getItem(position);
        // For a null item the image and tag are left as they were, so a recycled row keeps its
        // previous image and tag.
        if (item != null) {
            ImageUtils.loadImage(context, item.special_image, viewHolder.image_view);
            viewHolder.image_view.setTag(R.id.data, item);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.image_view)
        ImageView image_view;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view:
                // Clicks are dropped until setClickListener supplies a listener.
                if (this.clickListener != null) {
                    clickListener.onClick(v);
                }
                break;
        }
    }
}
