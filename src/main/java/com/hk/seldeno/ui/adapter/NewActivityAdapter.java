/*
 * Feeds a RecyclerView with promotion ads, one image card each. onCreateViewHolder and
 * onBindViewHolder hand their work to createMyViewHolder and bindActivity. These inflate the card,
 * load the ad's image into it and attach a PromotionAdClickListener built from this adapter and
 * the ad. setActivities replaces the whole list and redraws; until it is called the item count is
 * zero.
 */
package com.hk.seldeno.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

public class NewActivityAdapter extends RecyclerView.Adapter<NewActivityAdapter.MyViewHolder> {

    /**
     * Null until setActivities is called; getItemCount treats null as an empty list.
     */
    private List<PromotionAd> activities;

    /**
     * Stays null until setOnActivityClickListener is called; the adapter itself is passed to every
     * PromotionAdClickListener.
     */
    ActivityClickListener listener;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMyViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        bindActivity(holder, position);
    }


    /**
     * Stores the given list itself, not a copy, as the ad list; with the raw List type, elements
     * are assumed to be PromotionAd when bindActivity reads them.
     */
    public void setActivities(List activities) {
        this.activities = activities;
        notifyDataSetChanged();
    }

    public MyViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_home_activity, parent, false));
    }

    public void bindActivity(MyViewHolder holder, int position) {
        final PromotionAd ad = getActivity(position);
        // A new click listener is made on each bind, so it holds the ad for this position and not
        // a recycled holder's earlier one.
        holder.ivActivityBg.setOnClickListener(new PromotionAdClickListener(this, ad));
        ImageUtils.loadImage(holder.ivActivityBg, ad.image);
    }

    PromotionAd getActivity(int position) {
        return activities.get(position);
    }

    @Override
    public int getItemCount() {
        return activities != null ? activities.size() : 0;
    }

    //<editor-fold desc="ViewHolder">
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_activity_bg)
        ImageView ivActivityBg;
        @BindView(R.id.tv_activity_title)
        TextView tvActivityTitle;
        @BindView(R.id.tv_activity_desc)
        TextView tvActivityDesc;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    //</editor-fold>

    public void setOnActivityClickListener(ActivityClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a tapped card, handed the PromotionAd bound to it.
     */
    public interface ActivityClickListener {
        void onActivityClick(PromotionAd ad);
    }
}
