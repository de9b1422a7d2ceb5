/*
 * Backs a swipeable shopping cart list, with one row per goods entry of the ShopCartEntity given
 * at construction. BaseSwipeAdapter calls generateView to inflate a row and attach its Holder and
 * right-edge delete panel. It then calls fillValues to bind listeners, image, name, stock, price,
 * quantity and checkbox for a position. Quantities come from the ActivityDetailsPresenter by
 * position, and the context also serves as the OnCartChangeListener.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.events.ActivityDetailsPresenter;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import com.daimajia.swipe.SwipeLayout;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.ShopCartEntity;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

/**
 * 购物车
 */
public class GoodsCartAdapter extends BaseSwipeAdapter {


    private Context context;
    private List<ShopCartEntity.DataBean.GoodsListBean> goodsList;
    private ShopCartEntity.DataBean shopCartData;
    ActivityDetailsPresenter quantityProvider;
    OnCartChangeListener cartChangeListener;
    /*店铺ID*/
    private int storeId ;

    /**
     * context must implement OnCartChangeListener or the cast below throws ClassCastException;
     * data.data must be non-null, and its goods_list reference is held directly.
     */
    public GoodsCartAdapter(Context context, ShopCartEntity data, ActivityDetailsPresenter provider) {
        this.context = context;
        this.goodsList = data.data.goods_list;
        this.quantityProvider = provider;
        this.shopCartData = data.data;
        cartChangeListener = (OnCartChangeListener) context ;
    }

    /**
     * Call before rows are bound: fillValues puts storeId into each image address, and until it is
     * set the value is 0.
     */
    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_layout;
    }

    @Override
    public View generateView(final int position, ViewGroup parent) {
        // The click listeners are set in fillValues so they follow the bound position when a view
        // is reused for another row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_child, parent, false);
        Holder holder = new Holder(view);
        view.setTag(holder);
        // Dragging from the right edge reveals the llDelete panel.
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.llDelete);
        return view;
    }

    @Override
    public void fillValues(int position, View convertView) {
        Holder holder = (Holder) convertView.getTag();
        holder.ivChoose.setOnClickListener(new GoodsCartItemClickListener(this, position));
        holder.tvMinus.setOnClickListener(new GoodsCartQuantityClickListener(this, position));
        holder.btnDelete.setOnClickListener(new GoodsCartCheckClickListener(this, position));
        holder.tvAdd.setOnClickListener(new GoodsCartAdjustClickListener(this, position));
        //加载商品数据
        if (goodsList != null && goodsList .size() > 0 ){
            //设置显示商品图片
            ImageUtils.loadImage(context,"http://img.mall.example/shop/store/goods/"+storeId
                    +"/"+goodsList.get(position).goods_image+"-o2olist",holder.ivGoodsImg);
            //设置商品名称
            holder.tvGoodsName.setText(goodsList.get(position).goods_name);
            //设置显示商品库存
            if (Integer.parseInt(goodsList.get(position).goods_storage) > 0){
                // Reached only when goods_storage parses to a positive int; non-numeric text makes
                // Integer.parseInt throw NumberFormatException, and a count of 0 or less hides the
                // stock line.
                holder.tvGoodsSpec.setText("库存:"+goodsList.get(position).goods_storage);
                holder.tvGoodsSpec.setVisibility(View.VISIBLE);
            } else {
                holder.tvGoodsSpec.setVisibility(View.GONE);
            }
            // The price is prefixed with the ¥ sign and shown in its default text form, without
            // fixed decimals.
            holder.tvGoodsMoney.setText("\u00a5"+goodsList.get(position).goods_price);
            // The shown quantity comes from quantityProvider for this position, not from the list
            // entry.
            holder.tvGoodsNum.setText(quantityProvider.getItemCount(position));
        }
        // The checkbox image follows isSelected on every bind, so a reused row does not keep
        // another item's state.
        if (goodsList.get(position).isSelected) {
            holder.ivChoose.setImageResource(R.drawable.app_img_checkbox_selected);
        } else {
            holder.ivChoose.setImageResource(R.drawable.app_img_checkbox);
        }
    }
    @Override
    public int getCount() {
        // A null list yields zero rows.
        return goodsList != null ? goodsList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the cart entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * ButterKnife fills these fields in the constructor; generateView stores the Holder as the
     * row's tag and fillValues reads it back.
     */
    static class Holder {
        @BindView(R.id.btn_delete)
        TextView btnDelete;
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.iv_goods_img)
        RoundAngleImageView ivGoodsImg;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.tv_goods_money)
        TextView tvGoodsMoney;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.tv_minus)
        TextView tvMinus;
        Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 购物车变化的回调接口
     */
    public interface OnCartChangeListener {
        public void onCartChanged(int type);
    }
}
