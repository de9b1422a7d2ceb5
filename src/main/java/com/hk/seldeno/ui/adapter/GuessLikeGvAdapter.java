/*
 * Supplies recommended goods to an AdapterView and shows at most six of them. Each cell shows the
 * goods name, a price put through the money_format string, and an image loaded by ImageUtils. The
 * image is forced into a square a third as wide as the screen after 40dp is taken off. A cell is
 * inflated only when no view is offered for reuse, and its ViewHolder travels in the view's tag so
 * that reused cells skip the view lookups.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodsDetailEntity;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

public class GuessLikeGvAdapter extends BaseAdapter {
    Context context;
    List<GoodsDetailEntity.DataBean.GoodsCommendListBean> goodsList;

    public GuessLikeGvAdapter(Context context, List<GoodsDetailEntity.DataBean.GoodsCommendListBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public int getCount() {
        // Caps the count at six: ten goods give 6 and four goods give 4. The list must not be
        // null, because size() is called on it directly.
        return goodsList.size() <= 6 ? goodsList.size() : 6;
    }

    @Override
    public Object getItem(int position) {
        return getGoods(position);
    }

    public GoodsDetailEntity.DataBean.GoodsCommendListBean getGoods(int position) {
        // Positions passed in stay below getCount(), so they stay within both the cap and the list
        // size.
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guess_like, parent, false);
            // ButterKnife fills the holder's three views from the new view, and the tag keeps the
            // holder for later reuse.
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvGoodsName.setText(getGoods(position).goods_name);
        holder.tvGoodsPrice.setText(context.getString(R.string.money_format, getGoods(position).goods_price));
        DisplayMetrics dMetrics = ImageUtils.getDisplayMetrics(context);
        int padding = ImageUtils.dipToPx(context, 40.0F);
        // For example, a 1080px-wide screen with 40dp equal to 120px gives (1080 - 120) / 3 = 320,
        // so the image is 320 by 320 px.
        int size = (dMetrics.widthPixels - padding) / 3;
        holder.ivGoodsImg.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        ImageUtils.loadImage(context, getGoods(position).goods_image_url, holder.ivGoodsImg);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_goods_img) ImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name) TextView tvGoodsName;
        @BindView(R.id.tv_goods_price) TextView tvGoodsPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
