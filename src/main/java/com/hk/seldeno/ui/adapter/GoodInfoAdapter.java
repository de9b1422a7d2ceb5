/*
 * Shows a growing list of GoodInfo products, each with an image, name, store, prices, sales count,
 * rating, review count, distance and a postal badge. The adapter owns its list from construction,
 * so getCount never sees null. addGoods appends pages, clear empties the list, and getGoods
 * returns the live list rather than a copy.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.IdRes;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodInfo;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodInfoAdapter extends BaseAdapter {
    private List<GoodInfo> goods = new ArrayList<GoodInfo>();

    @Override
    public Object getItem(int position) {
        return getGoodInfo(position);
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    public GoodInfo getGoodInfo(int position) {
        // An out-of-range position returns null instead of throwing, and getView would then fail
        // on the info fields, so only positions below getCount may be asked for.
        return position >= 0 && position < goods.size() ? goods.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        GoodInfoViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.guess_you_like_list_item, parent, false);
            holder = new GoodInfoViewHolder();
            holder.vendorItemImg = (ImageView) convertView.findViewById(R.id.vendor_item_img);
            holder.postalIv = (ImageView) convertView.findViewById(R.id.postal_iv);
            holder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.goodsPrice = (TextView) convertView.findViewById(R.id.goods_price);
            holder.goodsMarketPrice = (TextView) convertView.findViewById(R.id.goods_marketprice);
            holder.distance = (TextView) convertView.findViewById(R.id.distance);
            holder.goodsSaleNum = (TextView) convertView.findViewById(R.id.goods_salenum);
            holder.storeName = (TextView) convertView.findViewById(R.id.store_name);
            holder.rebate = (TextView) convertView.findViewById(R.id.rebate);
            holder.ratingStar = (RatingStarView) convertView.findViewById(R.id.item_rating_star);
            holder.evaluateCount = (TextView) convertView.findViewById(R.id.item_evaluate_count);
            holder.areaRebate = convertView.findViewById(R.id.area_rebate);
            convertView.setTag(holder);
        } else {
            holder = (GoodInfoViewHolder) convertView.getTag();
        }
        GoodInfo info = getGoodInfo(position);
        ImageUtils.loadImage(context, info.goods_image, holder.vendorItemImg, R.drawable.default_label);
        holder.goodsName.setText(info.goods_name);
        holder.storeName.setText(info.store_name);
        float mPrice = info.goods_price;
        float martketPrice = info.goods_marketprice;
        // Prices are floats formatted to two decimals through string templates. A zero price is
        // formatted like any other, with no negotiation text.
        holder.goodsPrice.setText(context.getString(R.string.money_format, ImageUtils.formatPrice(mPrice, 2)));
        holder.goodsMarketPrice.setText(context.getString(R.string.martketprice_format, ImageUtils.formatPrice(martketPrice, 2)));
        holder.goodsSaleNum.setText(context.getString(R.string.has_sold_xx, info.goods_salenum));
        holder.evaluateCount.setText(context.getString(R.string.vendor_has_xx_comment, info.evaluation_count));
        holder.ratingStar.setRating(info.evaluation_good_star);
        holder.distance.setText(ImageUtils.formatDistance(info.distance));
        // The badge shows only when postal is exactly "1"; null or any other value hides it.
        holder.postalIv.setVisibility(info.postal == null ? View.GONE : info.postal.equals("1") ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * A null or empty page is ignored and no refresh is sent.
     */
    public void addGoods(List<GoodInfo> list) {
        if (list != null && !list.isEmpty()) {
            this.goods.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        goods.clear();
        notifyDataSetChanged();
    }

    public List<GoodInfo> getGoods() {
        return goods;
    }

    /**
     * The cast is unchecked, so the type the caller expects decides T, and a mismatch fails with
     * ClassCastException at the assignment.
     */
    protected <T extends View> T findView(View view, @IdRes int viewId) {
        return (T) view.findViewById(viewId);
    }

    /**
     * getView can set these private fields because the holder is an inner class of the adapter.
     */
    public class GoodInfoViewHolder {
        private com.hk.seldeno.ui.views.RatingStarView ratingStar;
        private TextView distance;
        private TextView evaluateCount;
        private TextView goodsName;
        private TextView goodsPrice;
        private TextView rebate;
        private TextView goodsMarketPrice;
        private TextView storeName;
        private ImageView vendorItemImg;
        private TextView goodsSaleNum;
        private View areaRebate;
        private ImageView postalIv;
    }

    /**
     * Returns the runtime class name, so a subclass reports its own name.
     */
    public String getAdapterName() {
        return getClass().getSimpleName();
    }
}
