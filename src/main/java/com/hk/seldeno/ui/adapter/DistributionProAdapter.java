/*
 * Shows distribution-store products as list rows and opens the product detail screen when a row is
 * tapped. getView binds each product's first image, name, price, struck-through market price and
 * sales count into a cached holder, and stores the position and product on the row's clickable
 * layout. The adapter itself is the click listener. onClick reads the product back from that tag
 * and hands it to openProductDetail, which also sends the store id set by setStoreId.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.DistributionProItem;
import com.hk.seldeno.ui.activity.ProductDetailActivity;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

public class DistributionProAdapter extends ListDataAdapter<DistributionProItem> implements View.OnClickListener {

    /**
     * Sent as the dis_store_id extra; it stays 0 unless setStoreId is called before a row is
     * tapped.
     */
    private int storeId = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        Resources resources = parent.getResources();
        DistributionProAdapter.DistributionProHolder holder;
        View v;
        if (convertView == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_distribution_goods, parent, false);
            holder = new DistributionProAdapter.DistributionProHolder();
            holder.image = (ImageView) (findView(v, R.id.hot_pro_image));
            holder.name = (TextView) (findView(v, R.id.hot_pro_text));
            holder.discountPrice = (TextView) (findView(v, R.id.discount_price));
            holder.itemLayout = (LinearLayout) (findView(v, R.id.pro_list_item_ll));
            holder.originalPrice = (TextView) (findView(v, R.id.original_price));
            holder.salesNum = (TextView) (findView(v, R.id.goods_sale_num));
            // Set once per inflated row, because the listener is this adapter and the product it
            // acts on comes from the tags refreshed on each bind.
            holder.itemLayout.setOnClickListener(this);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (DistributionProAdapter.DistributionProHolder) v.getTag();
        }

        DistributionProItem distributionItem = getItem(position);

        // Re-tagged on every bind because a recycled row may now hold a different product.
        holder.itemLayout.setTag(R.id.position, position);
        holder.itemLayout.setTag(R.id.data, distributionItem);

        String name = distributionItem.getGoods_name();
        String price = distributionItem.getGoods_price();
        String marketPrice = distributionItem.getGoods_marketprice();
        // getImgList must not return null, since its size is read directly.
        List<String> imageList = distributionItem.getImgList();

        // With no images, the placeholder picture is shown.
        if (imageList.size() > 0) {
            ImageUtils.loadImageWithPlaceholder(context, imageList.get(0), holder.image, R.drawable.default_label_square);
        } else {
            holder.image.setImageResource(R.drawable.default_label_square);
        }

        holder.name.setText(name);

        float price_temp = ImageUtils.parseFloat(price, 0);
        float original_price_temp = ImageUtils.parseFloat(marketPrice, 0);
        // An empty price, or one whose parsed value is 0, shows the negotiation text instead of an
        // amount. Otherwise the value is formatted to two decimals.
        if (!TextUtils.isEmpty(price) && price_temp != 0) {

            holder.discountPrice.setText(resources.getString(R.string.money_format, ImageUtils.formatDecimal(price_temp, 2)));
        } else {

            holder.discountPrice.setText(resources.getString(R.string.negotiation));
        }
        // The market price shows only when it is non-empty, parses above 0 and differs from the
        // price as a string. "120" against "99" is shown and "99.00" against "99.00" is hidden,
        // but "99" against "99.00" is shown because the strings differ.
        if (!TextUtils.isEmpty(marketPrice) && original_price_temp > 0 && !marketPrice.equals(price)) {
            // setFlags replaces the whole flag set, so after these calls the paint keeps
            // strike-through and anti-aliasing. The underline set first does not survive.
            holder.originalPrice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
            holder.originalPrice.getPaint().setAntiAlias(true);// 设置抗锯齿
            holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // //中划线
            holder.originalPrice.getPaint().setAntiAlias(true);// 设置抗锯齿
            holder.originalPrice.setText(resources.getString(R.string.money_format, ImageUtils.formatDecimal(original_price_temp, 2)));
        } else {
            // Cleared rather than hidden, so a recycled row drops the previous product's price
            // text.
            holder.originalPrice.setText("");
        }

        // getGoods_salenum must not be null; a sales count of "0" clears the sales text.
        if (!distributionItem.getGoods_salenum().equals("0")) {
            holder.salesNum.setText(resources.getString(R.string.has_sold_xx, distributionItem.getGoods_salenum()));
        } else {
            holder.salesNum.setText("");
        }


        return v;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pro_list_item_ll:
                DistributionProItem item = (DistributionProItem) view.getTag(R.id.data);
                openProductDetail(view.getContext(), item);
                break;
            default:
                break;
        }
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    /**
     * Builds the detail intent from the product's goods id and the store id held at the moment of
     * the tap.
     */
    private void openProductDetail(Context context, DistributionProItem product) {
        Intent intent = new Intent(context, ProductDetailActivity.class)
                .putExtra("goodsId", product.getGoods_id())
                .putExtra("dis_store_id", this.storeId);
        // Starting an activity from a non-Activity context requires a new task, so the flag is
        // added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Holds the child views looked up once per inflated row.
     */
    private static class DistributionProHolder {

        ImageView image;
        TextView name;
        TextView discountPrice;
        TextView originalPrice;
        TextView salesNum;
        LinearLayout itemLayout;
    }
}
