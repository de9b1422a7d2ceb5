/*
 * Renders a shop's goods as list rows and keeps each row's cart quantity in step with a local cart
 * store. For a real goods row, getView fills in the price, rating, sales, badges and the count
 * that CartCountUtils returns for the current shopId. For goods whose id is "000000", it hides all
 * content and shows an empty placeholder that cannot be clicked. The minus and add buttons get
 * per-row listener objects built from this adapter, the goods and the holder. updateGoodsCount
 * lowers or removes a cart entry, and the results of countCartGoods and buildCartParam are then
 * posted as a CartChangedEvent on EventBus. Clicking a real row opens the goods detail screen.
 */
package com.hk.seldeno.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.ActivityListItem;
import com.hk.seldeno.entity.ShopUser;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.utils.CartCountUtils;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.SharedPrefsHelper;
import app.database.ShopDbHelper;
import app.event.CartChangedEvent;
import api.ApiRequests;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;
import java.util.List;

public class ShopGoodsListAdapter extends ListDataAdapter<ActivityListItem.Data.GoodsInfo> implements OnClickListener {
    /**
     * Context from the constructor, used to start LoginActivity and to read stored location;
     * getView uses the parent's context instead.
     */
    private Context context;
    private List<ShopUser> shopUsers;
    /**
     * 商城id
     */
    String shopId;
    /**
     * Overwritten by each buildCartParam or countCartGoods call with every cart row in the
     * database, across all shops.
     */
    private List<ShopUser> cartItems;

    public ShopGoodsListAdapter(Context context) {
        this.context = context;
    }

    public String getShopId2() {
        return shopId;
    }

    /**
     * Set this before rows bind, since cart counts and the cart string are both filtered by
     * shopId.
     */
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public View getView(final int position, View reuse, final ViewGroup parent) {
        final Context context = parent.getContext();
        final Resources resources = context.getResources();
        ViewHolder holder;
        // Only new rows are inflated and given a holder; recycled rows reuse the holder stored in
        // their tag. For that reason each branch below resets every visibility state.
        if (reuse == null) {
            reuse = LayoutInflater.from(context).inflate(R.layout.item_shop_goods, parent, false);
            holder = new ViewHolder(reuse);
            holder.pro_list_item_ll.setOnClickListener(this);
            reuse.setTag(holder);
        } else {
            holder = (ViewHolder) reuse.getTag();
        }
        final ActivityListItem.Data.GoodsInfo goods = getItem(position);
        // The tags are refreshed on every bind, so onClick reads the goods shown now and not the
        // one the recycled view held before.
        holder.pro_list_item_ll.setTag(R.id.position, position);
        holder.pro_list_item_ll.setTag(R.id.data, goods);

        // Goods with id "000000" mark an empty slot and are drawn as a blank, disabled cell.
        if (!goods.id.equals("000000")) {
            reuse.setEnabled(true);
            reuse.setClickable(true);
            holder.add_goods_to_cart.setVisibility(View.VISIBLE);
            holder.discount_price.setVisibility(View.VISIBLE);
            holder.goods_sale_num.setVisibility(View.VISIBLE);
            holder.hot_pro_image.setVisibility(View.VISIBLE);
            holder.hot_pro_text.setVisibility(View.VISIBLE);
            holder.item_evaluate_count.setVisibility(View.VISIBLE);
            holder.item_rating_star.setVisibility(View.VISIBLE);
            holder.iv_psbc.setVisibility(View.VISIBLE);
            holder.ivItemMinusCount.setVisibility(View.VISIBLE);
            holder.original_price.setVisibility(View.VISIBLE);
            holder.pro_list_item_ll.setVisibility(View.VISIBLE);
            holder.tvItemGoodsCount.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
            reuse.setBackgroundColor(context.getResources().getColor(R.color.general_content_bg));
            holder.item_rating_star.setRating(goods.evaluation_good_star);
            holder.item_evaluate_count.setText(context.getString(R.string.vendor_has_xx_comment, String.valueOf(goods.evaluation_count)));
            ImageUtils.loadImage(context, goods.goods_image, holder.hot_pro_image, R.drawable.default_label);
            holder.hot_pro_text.setText(goods.goods_name);
            // Missing or unparsable prices fall back to 0, and the next check treats 0 as no
            // price. Example: goods_price "0.00" parses to 0, so the negotiation text is shown
            // instead of an amount.
            float goods_price = ImageUtils.parseFloat(goods.goods_price, 0.0F);
            float goods_marketprice = ImageUtils.parseFloat(goods.goods_marketprice, 0.0F);
            if (!TextUtils.isEmpty(goods.goods_price) && goods_price != 0) {
                holder.discount_price.setText(resources.getString(R.string.money_format, ImageUtils.formatDecimal(goods_price, 2)));
            } else {
                holder.discount_price.setText(resources.getString(R.string.negotiation));
            }
            // The market price is shown, struck through, only when it is present and positive and
            // differs as a string from the selling price; "99" against "99.00" counts as
            // different.
            if (TextUtils.isEmpty(goods.goods_marketprice) || !(goods_marketprice > 0) || goods.goods_marketprice.equals(goods.goods_price)) {
                holder.original_price.setText("");
            } else {
                holder.original_price.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                holder.original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间线
                holder.original_price.getPaint().setAntiAlias(true);//抗锯齿
                holder.original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间线
                holder.original_price.getPaint().setAntiAlias(true);//抗锯齿
                holder.original_price.setText(resources.getString(R.string.money_format, ImageUtils.formatDecimal(goods_marketprice, 2)));
            }
            // A sales count of exactly "0" leaves the label blank.
            if (!goods.goods_salenum.equals("0")) {
                holder.goods_sale_num.setText(resources.getString(R.string.has_sold_xx, goods.goods_salenum));
            } else {
                holder.goods_sale_num.setText("");
            }
            // The badge is shown only when postal equals "1".
            holder.iv_psbc.setVisibility(goods.postal.equals("1") ? View.VISIBLE : View.GONE);
            // 商品数量显示
            int goodsCount = CartCountUtils.getGoodsCount(shopId, goods.id);
            // A positive cart count shows the minus button and the number; zero hides both.
            if (goodsCount > 0) {
                holder.ivItemMinusCount.setVisibility(View.VISIBLE);
                holder.tvItemGoodsCount.setVisibility(View.VISIBLE);
                holder.tvItemGoodsCount.setText("" + goodsCount);
            } else {
                holder.tvItemGoodsCount.setVisibility(View.GONE);
                holder.ivItemMinusCount.setVisibility(View.GONE);
            }
            // The listeners are recreated on every bind, so they capture the goods and holder of
            // the current position and not those of an earlier occupant of this recycled view.
            holder.ivItemMinusCount.setOnClickListener(new ShopGoodsAddListener(this, goods, holder));
            holder.add_goods_to_cart.setOnClickListener(new ShopGoodsCartClickListener(this, goods, holder));
        } else {
            // 设置空数据状态
            holder.add_goods_to_cart.setVisibility(View.INVISIBLE);
            holder.discount_price.setVisibility(View.INVISIBLE);
            holder.goods_sale_num.setVisibility(View.INVISIBLE);
            holder.hot_pro_image.setVisibility(View.INVISIBLE);
            holder.hot_pro_text.setVisibility(View.INVISIBLE);
            holder.item_evaluate_count.setVisibility(View.INVISIBLE);
            holder.item_rating_star.setVisibility(View.INVISIBLE);
            holder.iv_psbc.setVisibility(View.INVISIBLE);
            holder.ivItemMinusCount.setVisibility(View.INVISIBLE);
            holder.original_price.setVisibility(View.INVISIBLE);
            holder.pro_list_item_ll.setVisibility(View.INVISIBLE);
            holder.tvItemGoodsCount.setVisibility(View.INVISIBLE);
            holder.line.setVisibility(View.INVISIBLE);
            holder.emptyView.setVisibility(View.VISIBLE);
            // Placeholder cells get a transparent background and refuse clicks, in line with
            // isEnabled.
            reuse.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            reuse.setEnabled(false);
            reuse.setClickable(false);
        }
        return reuse;
    }

    final void startLoginActivity() {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 更新商品数量
     */
    final void updateGoodsCount(String shopId, String id, ViewHolder holder) {
        // A count above 1 drops by one, and at 1 or below the entry is removed. Both paths post a
        // CartChangedEvent carrying the shop total and the cart string rebuilt from the database.
        // Example: a count of 3 becomes 2 and the label shows "2". A count of 1 removes the goods,
        // and if the lookup then returns 0, both count views are hidden.
        if (CartCountUtils.getGoodsCount(shopId, id) > 1) {
            CartCountUtils.changeGoodsCount(shopId, id, "MINUS");
            EventBus.getDefault().post(new CartChangedEvent(countCartGoods(), buildCartParam(), true));
        } else {
            CartCountUtils.removeGoods(shopId, id);
            EventBus.getDefault().post(new CartChangedEvent(countCartGoods(), buildCartParam(), true));

        }
        int goodsCount = CartCountUtils.getGoodsCount(shopId, id);
        if (goodsCount > 0) {
            holder.tvItemGoodsCount.setText("" + goodsCount);
        } else {
            holder.tvItemGoodsCount.setVisibility(View.GONE);
            holder.ivItemMinusCount.setVisibility(View.GONE);
        }
        // Full rebind, so every row reads its count from CartCountUtils again.
        notifyDataSetChanged();
    }

    /**
     * Reads the saved latitude and longitude and requests goods detail for that location. The
     * result goes to an AddToCartCallback holding this adapter, the ids and the row holder.
     * goodsId must be a decimal integer string, or Integer.parseInt throws NumberFormatException.
     */
    final void requestLocalizedStock(final String shopId, final String goodsId, final ViewHolder holder) {
        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(context);
        String latitude = sharedPrefsHelper.getLocation().latitude;
        String longitude = sharedPrefsHelper.getLocation().longitude;
        ApiRequests.getGoodDetail(Integer.parseInt(goodsId), latitude, longitude, new AddToCartCallback(this, shopId, goodsId, holder));
    }

    /**
     * Builds the cart string for shopId as goodsId_goodsNum pairs joined by commas. Example: rows
     * (shop 5, goods 12, num 2) and (shop 5, goods 7, num 1) give "12_2,7_1". The comma is left
     * out only after the table's final row, and rows of other shops add nothing.
     */
    final String buildCartParam() {
        StringBuffer sb = new StringBuffer("");
        ShopDbHelper dbHelper = ShopDbHelper.getInstance();
        try {
            cartItems = dbHelper.getShopUserDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (!cartItems.isEmpty() && cartItems.size() > 0) {
            for (int i = 0; i < cartItems.size(); i++) {
                if (cartItems.get(i).getShopId().equals("" + shopId)) {
                    if (i != cartItems.size() - 1) {
                        sb.append(cartItems.get(i).getGoodsId() + "_" + cartItems.get(i).getGoodsNum() + ",");
                    } else {
                        sb.append(cartItems.get(i).getGoodsId() + "_" + cartItems.get(i).getGoodsNum());
                    }
                }
            }
        }
        String str = sb.toString();
        return str;
    }

    /**
     * Sums the CartCountUtils count of each database row that belongs to shopId. Example: counts
     * of 2 for goods 12 and 1 for goods 7 in that shop give 3.
     */
    final int countCartGoods() {
        int count = 0;
        ShopDbHelper dbHelper = ShopDbHelper.getInstance();
        try {
            cartItems = dbHelper.getShopUserDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (!cartItems.isEmpty() && cartItems.size() > 0) {
            for (int i = 0; i < cartItems.size(); i++) {
                if (cartItems.get(i).getShopId().equals("" + shopId)) {
                    count += CartCountUtils.getGoodsCount("" + shopId, cartItems.get(i).getGoodsId());
                }
            }
        }
        return count;
    }

    /**
     * Row views bound by ButterKnife once per inflated row and kept in that row's tag.
     */
    static class ViewHolder {

        @BindView(R.id.pro_list_item_ll)
        LinearLayout pro_list_item_ll;
        @BindView(R.id.hot_pro_image)
        ImageView hot_pro_image;
        @BindView(R.id.hot_pro_text)
        TextView hot_pro_text;
        @BindView(R.id.item_rating_star)
        RatingStarView item_rating_star;
        @BindView(R.id.item_evaluate_count)
        TextView item_evaluate_count;
        @BindView(R.id.discount_price)
        TextView discount_price;
        @BindView(R.id.original_price)
        TextView original_price;
        @BindView(R.id.goods_sale_num)
        TextView goods_sale_num;
        @BindView(R.id.add_goods_to_cart)
        ImageView add_goods_to_cart;
        @BindView(R.id.iv_psbc)
        ImageView iv_psbc;
        @BindView(R.id.iv_item_minus_count)
        ImageView ivItemMinusCount;
        @BindView(R.id.tv_item_goods_count)
        TextView tvItemGoodsCount;
        @BindView(R.id.empty_view)
        View emptyView;
        @BindView(R.id.line)
        View line;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Only the row container registers this adapter, and its data tag holds the goods it was last
     * bound to.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.pro_list_item_ll:
                ActivityListItem.Data.GoodsInfo item = (ActivityListItem.Data.GoodsInfo) v.getTag(R.id.data);
                openGoodsDetail(v.getContext(), item.id);
                break;
        }
    }

    private void openGoodsDetail(Context context, String goodsId) {
        Intent intent = new Intent(context, ActivityDetailsActivity.class);
        intent.putExtra(ActivityDetailsActivity.productIdExtra,goodsId);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * Placeholder goods report themselves disabled so the list does not treat them as selectable;
     * all other goods are enabled.
     */
    @Override
    public boolean isEnabled(int position) {
        ActivityListItem.Data.GoodsInfo goods = getItem(position);
        if (goods.id.equals("000000")) {
            return false;
        } else {
            return true;
        }
    }
}
