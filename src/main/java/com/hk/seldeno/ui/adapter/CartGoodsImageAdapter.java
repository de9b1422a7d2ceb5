/*
 * Shows one image per goods entry of a CartGoodsInfo in a RecyclerView, taking the list from
 * info.data.goods when the adapter is constructed. onCreateViewHolder and onBindViewHolder hand
 * off to createHolder and bindImage, which inflate item_goods_img and load each goods_image into
 * the holder's ImageView using the constructor's context.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CartGoodsInfo;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

public class CartGoodsImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CartGoodsInfo.DataEntity.GoodsEntity> goods;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder returns a CartImageViewHolder for every view type.
        bindImage((CartImageViewHolder) holder, position);
    }

    public CartGoodsImageAdapter(Context context, CartGoodsInfo info) {
        // The goods list reference is read once, so a null info, data or goods fails here or in
        // getItemCount.
        this.goods = info.data.goods;
        this.context = context;
    }


    public CartImageViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params of the XML root are not applied to
        // the item view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_img, null);
        return new CartImageViewHolder(view);
    }

    public void bindImage(CartImageViewHolder holder, int position) {
        ImageUtils.loadImage(context, goods.get(position).goods_image, holder.goodsImage);
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    class CartImageViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImage;

        public CartImageViewHolder(View itemView) {
            super(itemView);
            goodsImage = (ImageView) itemView.findViewById(R.id.iv_item_goods_img);
        }
    }


}
