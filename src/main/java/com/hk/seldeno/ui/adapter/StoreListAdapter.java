/*
 * Turns store entries into item_store rows and reuses each row's ViewHolder through the row's tag.
 * Each bind fills in the avatar, discount label, name, cart badge, privilege icons, feature icons,
 * rating, spend, category, address and distance. It also rebuilds a collapsible list of discounted
 * goods from scratch. ExpandableRowHelper keeps the expanded flag per position. The adapter
 * supplies that helper with the toggle view, the collapsible container and a duration through the
 * callback methods. clearData resets the helper before the data, so expansion flags are never
 * carried over to new items.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.StoreItem;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.views.LabelView;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.CartCountUtils;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import listener.ItemActionListener;
import app.promotion.ExpandableRowHelper;

/**
 * 店铺信息
 */
public class StoreListAdapter extends ListDataAdapter<StoreItem.DataEntity>
        implements ExpandableRowHelper.ExpandableRowCallbacks {

    /**
     * Handed to expandHelper on every getView call; the toggle view it serves carries the
     * position, the item and the holder in its tags.
     */
    View.OnClickListener discountToggleListener
            = new StoreDiscountToggleListener(this);

    /**
     * Shared by every inflated goods row; each row is tagged with the store position, its index
     * within goods_info and the goods entry itself.
     */
    View.OnClickListener goodsItemListener
            = new StoreGoodsClickListener(this);

    /** 商品监听器 */
    ItemActionListener<StoreItem.GoodsInfo> goodsListener;

    /**
     * Holds the expanded state per list position, which getView queries through
     * isExpanded(position); it receives this adapter as its callbacks.
     */
    ExpandableRowHelper expandHelper = new ExpandableRowHelper(this);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder holder;
        // A null convertView means a fresh row, so the layout is inflated and its holder is stored
        // as the plain tag; recycled rows get their holder back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_store, parent, false);
            holder = new StoreListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StoreItem.DataEntity item = getItem(position);

        // 公共绑定参数
        holder.discountToggle.setTag(R.id.position, position);
        // The toggle is tagged with the current position and item on every bind, because a
        // recycled row may have held a different store before.
        holder.discountToggle.setTag(R.id.data, item);
        // The plain tag of the toggle holds the holder, so code given only the toggle view can
        // reach the row's other views.
        holder.discountToggle.setTag(holder);

        // 店铺头像
        ImageUtils.loadImageWithPlaceholder(context, item.store_avatar, holder.storeImage, R.drawable.default_label);
        // The label shows only for a discount strictly between 0 and 10: a value of 8.5 shows,
        // while 0 or 10 hides it. The text is still set when the label is hidden.
        holder.discount.setVisibility(item.whole_discount > 0 && item.whole_discount < 10 ? View.VISIBLE : View.GONE);
        holder.discount.setLabel(context.getString(R.string.store_item_discount, ImageUtils.formatDecimal(item.whole_discount, 2)));

        // 店铺名称
        holder.storeName.setText(item.store_name);

        // 包邮标志
        holder.postal_iv.setVisibility(item.postal.equals("1")?View.VISIBLE:View.GONE);

        //设置本店铺商品选购数量
        int storeGoodsNum = CartCountUtils.getStoreGoodsCount("" + item.store_id);
        // The badge count is looked up by the store id turned into a string.
        Debug.li(getClassName(), "storeGoodsNum = " + storeGoodsNum);
        // The badge shows only when the store has goods in the cart and a user is logged in;
        // otherwise it is hidden, so a recycled row never keeps an old count.
        if (storeGoodsNum > 0 && LoginManager.getInstance().isLoggedIn()) {
            holder.tvOtoCartNum.setVisibility(View.VISIBLE);
            holder.tvOtoCartNum.setText("" + storeGoodsNum);
        } else {
            holder.tvOtoCartNum.setVisibility(View.GONE);
        }

        // 优惠信息
        boolean hasFirstOrderPrivilege = false;
        boolean hasDiscountPrivilege = false;
        boolean hasPresentPrivilege = false;
        // The cmb flag comes straight from the item. The other three flags stay false when
        // mj_activity is null.
        boolean hasCmbPrivilege = item.zh_py_flag;
        if (item.mj_activity != null) {
            hasFirstOrderPrivilege = item.mj_activity.first_order;
            hasDiscountPrivilege = item.mj_activity.sub;
            hasPresentPrivilege = item.mj_activity.give;
        }
        holder.privilegeFirstOrder.setVisibility(hasFirstOrderPrivilege ? View.VISIBLE : View.GONE);
        holder.privilegeDiscount.setVisibility(hasDiscountPrivilege ? View.VISIBLE : View.GONE);
        holder.privilegePresentation.setVisibility(hasPresentPrivilege ? View.VISIBLE : View.GONE);
        holder.privilegeCmb.setVisibility(hasCmbPrivilege ? View.VISIBLE : View.GONE);

        // 店铺功能
        if (item.note_info == null) {
            // With no note_info the whole feature area is hidden. The child icons keep whatever
            // visibility the recycled row had, but they cannot be seen.
            holder.featureArea.setVisibility(View.GONE);
        } else {
            boolean hasWifi = item.note_info.is_wifi == 1;
            holder.wifiAble.setVisibility(hasWifi ? View.VISIBLE : View.GONE);

            boolean hasPark = item.note_info.is_stopcart == 1;
            holder.parkAble.setVisibility(hasPark ? View.VISIBLE : View.GONE);

            boolean canBank = item.note_info.is_cash == 1;
            holder.bankAble.setVisibility(canBank ? View.VISIBLE : View.GONE);
            // If none of the three features applies, the area becomes INVISIBLE instead of GONE,
            // so it still takes up its space in the layout.
            holder.featureArea.setVisibility((hasWifi || hasPark || canBank) ? View.VISIBLE : View.INVISIBLE);
        }

        // 星级
        holder.ratingStar.setRating(item.store_credit);

        // 评论数
        holder.evaluateCount.setText(context.getString(R.string.vendor_has_xx_comment, "" + item.evaluate_count));

        // 人均花费
        holder.averageConsume.setVisibility(item.per_consumption > 0 ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden. The spend is formatted to one decimal
        // place.
        holder.averageConsume.setText(parent.getResources().getString(R.string.store_item_average_consume, ImageUtils.formatDecimal(item.per_consumption, 1)));

        // 分类
        holder.storeCategory.setVisibility(TextUtils.isEmpty(item.class_name) ? View.GONE : View.VISIBLE);
        holder.storeCategory.setText(item.class_name);

        // 地址
        holder.storeAddress.setText(item.store_address);

        // 距离
        holder.storeDistance.setText(ImageUtils.formatDistance(item.distance));

        // 优惠商品
        boolean hasDiscountGoods = item.goods_info != null && !item.goods_info.isEmpty();
        // The toggle appears only when goods_info is non-null and non-empty.
        holder.discountToggle.setVisibility(hasDiscountGoods ? View.VISIBLE : View.GONE);
        // The goods container is visible only when goods exist and the helper marks this position
        // as expanded.
        holder.discountGoods.setVisibility((hasDiscountGoods && expandHelper.isExpanded(position)) ? View.VISIBLE : View.GONE);
        // A recycled row may still hold goods rows from another store, so they are cleared before
        // any new rows are added; without this, rows would pile up across binds.
        holder.discountGoods.removeAllViews();
        if (hasDiscountGoods) {
            holder.discountNum.setText(context.getString(R.string.discount_num_format, "" + item.goods_info.size()));
            // The right-hand arrow is ic_up when the row is expanded and ic_down when it is
            // collapsed.
            holder.discountNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, expandHelper.isExpanded(position) ? R.drawable.ic_up : R.drawable.ic_down, 0);
            // One goods row is inflated per goods_info entry on every bind. Its GoodsHolder lives
            // only for this loop iteration.
            for (int childPosition = 0; childPosition < item.goods_info.size(); childPosition++) {
                View goodsItemView = LayoutInflater.from(context).inflate(R.layout.discount_good_info, holder.discountGoods, false);
                holder.discountGoods.addView(goodsItemView);
                GoodsHolder goodsHolder = new GoodsHolder(goodsItemView);
                StoreItem.GoodsInfo goodsItem = item.goods_info.get(childPosition);
                goodsItemView.setOnClickListener(goodsItemListener);
                goodsItemView.setTag(R.id.position, position);
                goodsItemView.setTag(R.id.index, childPosition);
                goodsItemView.setTag(R.id.data, goodsItem);
                goodsHolder.goodsName.setText(goodsItem.goods_name);
                goodsHolder.goodsPrice.setText(context.getString(R.string.money_format,goodsItem.goods_price));
                goodsHolder.goodsMarketPrice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                goodsHolder.goodsMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                goodsHolder.goodsMarketPrice.setText(context.getString(R.string.money_format, ImageUtils.formatPrice(goodsItem.goods_marketprice)));
                goodsHolder.goodsSaleNum.setText(context.getString(R.string.has_sold_xx, goodsItem.goods_salenum));
            }
        }

        // The row is attached to the helper again on every bind, so the helper always works with
        // the current position and row view.
        expandHelper.attachExpandable(parent, position, convertView);
        expandHelper.setItemClickListener(discountToggleListener);

        return convertView;
    }

    @Override
    public void clearData() {
        // Expansion state is cleared before the data, so a position that was expanded does not
        // stay expanded when a different item appears there.
        expandHelper.clearState();
        super.clearData();
    }

    @Override
    public View getExpandView(View parent) {
        // The parent passed in must be a row built by getView, because its tag is cast to
        // ViewHolder.
        return ((ViewHolder) parent.getTag()).discountToggle;
    }

    @Override
    public View getCollapseView(View parent) {
        // The discounted-goods container is the part that collapses and expands.
        return ((ViewHolder) parent.getTag()).discountGoods;
    }

    @Override
    public int getDuration() {
        // The same fixed value of 300 is returned for every row.
        return 300;
    }

    /**
     * Binds every view of an item_store row once, at inflate time, and is then stored in the row's
     * tag for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.tv_o2o_cart_num) TextView tvOtoCartNum;
        @BindView(R.id.store_image) RoundAngleImageView storeImage;
        @BindView(R.id.discount) LabelView discount;
        @BindView(R.id.store_name) TextView storeName;
        @BindView(R.id.postal_iv) ImageView postal_iv;
        @BindView(R.id.privilege_first_order) ImageView privilegeFirstOrder;
        @BindView(R.id.privilege_discount) ImageView privilegeDiscount;
        @BindView(R.id.privilege_presentation) ImageView privilegePresentation;
        @BindView(R.id.privilege_cmb) ImageView privilegeCmb;
        @BindView(R.id.feature_area) LinearLayout featureArea;
        @BindView(R.id.wifi_able) ImageView wifiAble;
        @BindView(R.id.park_able) ImageView parkAble;
        @BindView(R.id.bank_able) ImageView bankAble;
        @BindView(R.id.rating_star) RatingStarView ratingStar;
        @BindView(R.id.evaluate_count) TextView evaluateCount;
        @BindView(R.id.average_consume) TextView averageConsume;
        @BindView(R.id.store_category) TextView storeCategory;
        @BindView(R.id.store_address) TextView storeAddress;
        @BindView(R.id.store_distance) TextView storeDistance;
        @BindView(R.id.discount_toggle) LinearLayout discountToggle;
        @BindView(R.id.discount_num) TextView discountNum;
        @BindView(R.id.discount_goods) LinearLayout discountGoods;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the four text views of one discounted-goods row; a new one is created for each goods
     * row on every bind.
     */
    static class GoodsHolder {
        @BindView(R.id.goods_name) TextView goodsName;
        @BindView(R.id.goods_price) TextView goodsPrice;
        @BindView(R.id.goods_market_price) TextView goodsMarketPrice;
        @BindView(R.id.goods_sale_num) TextView goodsSaleNum;
        GoodsHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setGoodsListener(ItemActionListener<StoreItem.GoodsInfo> listener) {
        // Replaces any listener set before.
        goodsListener = listener;
    }
}
