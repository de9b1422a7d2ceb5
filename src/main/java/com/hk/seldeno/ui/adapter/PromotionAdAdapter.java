/*
 * Fills four-column promotion cells with each PromotionAd's image, title and description, coloring
 * each title from a fixed four-color palette chosen by position. setAds replaces the list and
 * refreshes. getView reuses cells through a view holder.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

public class PromotionAdAdapter extends BaseAdapter {
    private List<PromotionAd> ads;

    public void setAds(List<PromotionAd> ads) {
        this.ads = ads;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ads != null ? ads.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getAd(position);
    }

    /**
     * Reads with no bounds or null check, so the index must be below getCount.
     */
    public PromotionAd getAd(int index) {
        return ads.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        PromotionViewHolder holder;
        if (convertView == null) {
            holder = new PromotionViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.home_four_column_item,
                    parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.column_item_img);
            holder.title = (TextView) convertView.findViewById(R.id.column_item_title);
            holder.describe = (TextView) convertView.findViewById(R.id.column_item_describe);
            convertView.setTag(holder);
        } else {
            holder = (PromotionViewHolder) convertView.getTag();
        }
        PromotionAd ad = ads.get(position);
        // A null entry leaves the cell untouched, so a recycled view keeps whatever it last
        // showed.
        if (ad != null) {
            ImageUtils.loadImage(context, ad.image, holder.image, R.drawable.default_label_square);
            holder.describe.setText(ad.describe);
            holder.title.setText(ad.title);
            // position % 4 cycles the palette: positions 0 and 4 get the first color, and position
            // 5 gets the second.
            holder.title.setTextColor(Color.parseColor(colors[position % 4]));
        }
        return convertView;
    }

    /**
     * Although it is declared after getView, the field is initialized at construction, so it is
     * ready before the first bind. Color.parseColor reads each #rrggbb string.
     */
    private String[] colors = new String[]{"#dd127b", "#f0514b", "#f58022", "#31943d"};

    public class PromotionViewHolder {
        private ImageView image;
        private TextView title;
        private TextView describe;
    }
}
