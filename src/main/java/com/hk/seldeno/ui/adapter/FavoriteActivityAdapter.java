/*
 * Backs a swipeable list of favorited activity items: each row shows a product image, name,
 * discount price, struck original price and a postal badge, and a drag from the right edge reveals
 * a delete button. Rows are inflated and wired once in generateView and rebound in fillValues,
 * which stores the current item and position as tags on the delete button and the row surface.
 * Taps on both come back to onClick, which passes delete taps to the delete listener and surface
 * taps to the item click listener with the tagged position. Item data lives in one list that the
 * ListDataSource methods append to, clear or expose.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.ActivityItem;
import com.hk.seldeno.utils.ImageUtils;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import listdata.ListDataSource;

import java.util.ArrayList;
import java.util.List;

public class FavoriteActivityAdapter extends BaseSwipeAdapter
        implements View.OnClickListener, ListDataSource<ActivityItem> {

    /**
     * Backing list that getCount, getItemAt and fillValues all index into, so any change made to
     * it outside these methods needs a notifyDataSetChanged to keep the list view in step.
     */
    private List<ActivityItem> items = new ArrayList<>();

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id, which the base swipe adapter uses to find the
        // SwipeLayout inside each row and track whether it is open or closed.
        return R.id.swipe_layout;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        FavoriteActivityHolder holder = new FavoriteActivityHolder();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_activity_item, parent, false);
        holder.productImage = (ImageView) view.findViewById(R.id.hot_pro_image);
        holder.productName = (TextView) view.findViewById(R.id.hot_pro_text);
        holder.discountPrice = (TextView) view.findViewById(R.id.discount_price);
        holder.originalPrice = (TextView) view.findViewById(R.id.original_price);
        holder.swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe_layout);
        holder.bottomLayout = view.findViewById(R.id.bottom_layout);
        holder.surfaceLayout = view.findViewById(R.id.surface_layout);
        holder.deleteButton = view.findViewById(R.id.btn_delete);
        holder.psbcImage = (ImageView) view.findViewById(R.id.iv_psbc);
        view.setTag(holder);

        // Anchors the hidden bottom layout to the right edge so dragging reveals the delete
        // button; listeners are attached once per inflated row and read the per-bind tags when
        // tapped.
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.bottomLayout);
        holder.deleteButton.setOnClickListener(this);
        holder.surfaceLayout.setOnClickListener(this);
        return view;
    }

    @Override
    public void fillValues(int position, View view) {
        Context context = view.getContext();
        FavoriteActivityHolder holder = (FavoriteActivityHolder) view.getTag();
        ActivityItem item = items.get(position);
        // Tags are rewritten on every bind because a recycled row can be showing a different
        // position; onClick and the delete listener both depend on them matching this row.
        holder.deleteButton.setTag(R.id.data, item);
        holder.deleteButton.setTag(R.id.position, position);
        holder.surfaceLayout.setTag(R.id.data, item);
        holder.surfaceLayout.setTag(R.id.position, position);
        holder.productName.setText(item.getProductName());

        String productPrice = item.getProductPrice();
        String bazaarPrice = item.getBazaarPrice();
        float productPriceValue = ImageUtils.parseFloatPrice(productPrice, 0.0f);
        float bazaarPriceValue = ImageUtils.parseFloatPrice(bazaarPrice, 0.0f);

        // An empty price, or one that parses to zero with 0.0f as the fallback, shows the
        // negotiation text; for example "" or "0" gives that text, while "19.9" gives the rmb
        // symbol followed by formatPrice of 19.9 with 2.
        if (!TextUtils.isEmpty(productPrice) && productPriceValue != 0) {
            holder.discountPrice.setText(context.getString(R.string.rmb)
                    + ImageUtils.formatPrice(productPriceValue, 2));
        } else {
            holder.discountPrice.setText(context.getString(R.string.negotiation));
        }

        // The original price appears only when present, positive and not the same string as the
        // product price; the test compares raw text, so "20" and "20.00" count as different and
        // both prices are shown.
        if (!TextUtils.isEmpty(bazaarPrice) && bazaarPriceValue > 0.0f
                && !bazaarPrice.equals(productPrice)) {
            holder.originalPrice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.originalPrice.getPaint().setAntiAlias(true);
            holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.originalPrice.getPaint().setAntiAlias(true);
            holder.originalPrice.setText(context.getString(R.string.rmb) + ImageUtils.formatPrice(bazaarPriceValue, 2));
        } else {
            // Set to empty rather than left alone so a recycled row does not keep the previous
            // item's original price.
            holder.originalPrice.setText("");
        }

        ImageUtils.loadImage(context, item.getPicPath(), holder.productImage);
        // The postal badge is visible only when getPostal() is exactly "1"; any other value hides
        // it.
        holder.psbcImage.setVisibility(item.getPostal().equals("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public ActivityItem getItemAt(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a slot rather than an item and shifts after
        // removeItem.
        return position;
    }

    @Override
    public void addItems(List<ActivityItem> newItems) {
        // Null or empty input is ignored and no refresh is sent.
        if (newItems != null && !newItems.isEmpty()) {
            items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    @Override
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public List<ActivityItem> getItems() {
        // Returns the live backing list, not a copy; edits made through it skip
        // notifyDataSetChanged.
        return items;
    }

    public void removeItem(int position) {
        // Closes the swipe at this position before removing, so the item that shifts into this
        // slot is not shown swiped open.
        closeItem(position);
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views; stored as the row tag in generateView and read back in
     * fillValues.
     */
    class FavoriteActivityHolder {
        ImageView productImage;
        TextView productName;
        TextView discountPrice;
        TextView originalPrice;
        SwipeLayout swipeLayout;
        View deleteButton;
        View bottomLayout;
        View surfaceLayout;
        ImageView psbcImage;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // The delete listener receives the button itself and can read the item and
                // position from its R.id.data and R.id.position tags.
                if (deleteClickListener != null) {
                    deleteClickListener.onClick(view);
                }
                break;
            case R.id.surface_layout:
                // The position comes from the tag set in the latest fillValues; the AdapterView
                // argument is passed as null, so item click listeners cannot use it.
                int position = (int) view.getTag(R.id.position);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, view, position, getItemId(position));
                }
                break;
        }
    }

    private View.OnClickListener deleteClickListener;
    private AdapterView.OnItemClickListener itemClickListener;

    public void setDeleteClickListener(View.OnClickListener listener) {
        this.deleteClickListener = listener;
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
