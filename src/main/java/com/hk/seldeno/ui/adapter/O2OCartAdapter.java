/*
 * Shows one shop cart's goods as swipeable list rows, each with a select checkbox, minus and plus
 * buttons, and a delete button revealed by swiping. The constructor takes the goods list and cart
 * data from the entity and the action listener from the context. generateView inflates a row and
 * tags it with a Holder; fillValues reads that Holder back, attaches click listeners bound to the
 * row's position, and fills image, name, stock, price, count and checkbox state. The image path
 * uses storeId, so setStoreId should run before rows are filled.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.events.GoodsNumProvider;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import com.daimajia.swipe.SwipeLayout;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.ShopCartEntity;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

public class O2OCartAdapter extends BaseSwipeAdapter {
    private Context context;
    private List<ShopCartEntity.DataBean.GoodsListBean> goodsList;
    GoodsNumProvider numProvider;
    private int storeId;
    private ShopCartEntity.DataBean data;

    public O2OCartAdapter(Context context, ShopCartEntity entity, GoodsNumProvider numProvider) {
        this.goodsList = entity.data.goods_list;
        this.context = context;
        this.numProvider = numProvider;
        this.data = entity.data;
        // The context must implement ItemActionListener, otherwise this cast throws
        // ClassCastException; entity.data must also be non-null or the first assignment throws.
        itemActionListener = (ItemActionListener) context;
    }

    ItemActionListener itemActionListener;

    /**
     * Until this is called storeId stays 0, and image paths use 0 as the store segment.
     */
    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    // 每项中的滑动布局 id
    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The same id for every row; it must match the SwipeLayout bound in Holder from
        // item_cart_child.
        return R.id.swipe_layout;
    }

    // 创建条目视图
    @Override
    public View generateView(int position, ViewGroup parent) {
        // A fresh view and holder are made per call; the click listeners are set in fillValues so
        // they follow the bound position when a view is reused for another row.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_cart_child, parent, false);
        Holder holder = new Holder(inflate);
        inflate.setTag(holder);
        SwipeLayout swipeLayout = holder.swipeLayout;
        // Dragging toward the right edge reveals llDelete, which holds the delete button.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.llDelete);
        return inflate;
    }


    // 填充条目数据
    @Override
    public void fillValues(int position, View convertView) {
        // Relies on generateView having tagged this view with its Holder.
        Holder holder = (Holder) convertView.getTag();
        //点击选择
        holder.ivChoose.setOnClickListener(new CartSelectClickListener(this, position));
        //点击-
        holder.tvMinus.setOnClickListener(new CartDecreaseClickListener(this, position));
        //点击删除
        holder.btnDelete.setOnClickListener(new CartDeleteClickListener(this, position));
        //　点击+
        holder.tvAdd.setOnClickListener(new CartIncreaseClickListener(this, position));

        if (goodsList != null && goodsList.size() > 0) {
            // For example, storeId 12 and goods_image a.jpg give a path ending in
            // 12/a.jpg-o2olist.
            String url = "http://img.example/shop/store/goods/" + storeId + "/"
                    + goodsList.get(position).goods_image + "-o2olist";

            ImageUtils.loadImage(context, url, holder.ivGoodsImg);
            Debug.li("loadImg", url);
            holder.tvGoodsName.setText(goodsList.get(position).goods_name);
            // goods_storage must be a numeric string or parseInt throws NumberFormatException.
            // Zero or less hides the spec view.
            if (Integer
                    .parseInt(goodsList.get(position).goods_storage) > 0) {
                holder.tvGoodsSpec.setText
                        ("库存" + ":" + goodsList.get(position).goods_storage);
                holder.tvGoodsSpec.setVisibility(View.VISIBLE);
            } else {
                holder.tvGoodsSpec.setVisibility(View.GONE);
            }
            holder.tvGoodsMoney.setText("¥" + goodsList.get(position).goods_price);
            // The count comes from numProvider by position rather than from the list entry.
            holder.tvGoodsNum.setText(numProvider.getGoodsNum(position));
        }
        // Both branches set a drawable, so a reused row never keeps the previous row's checkbox
        // state.
        if (goodsList.get(position).isSelected) {
            holder.ivChoose.setImageResource(R.drawable.app_img_checkbox_selected);
        } else {
            holder.ivChoose.setImageResource(R.drawable.app_img_checkbox);
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return goodsList != null ? goodsList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the goods entry, and getItemId below does the
        // same.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Views of one item_cart_child row, injected by ButterKnife.bind in the constructor; each
     * field needs its id to be present in the inflated layout.
     */
    static class Holder {
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.iv_goods_img)
        RoundAngleImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.tv_goods_money)
        TextView tvGoodsMoney;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_minus)
        TextView tvMinus;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.btn_delete)
        TextView btnDelete;
        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;

        Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback type that the constructor requires the hosting context to implement.
     */
    public interface ItemActionListener {
        void onItemAction(int action);
    }

}
