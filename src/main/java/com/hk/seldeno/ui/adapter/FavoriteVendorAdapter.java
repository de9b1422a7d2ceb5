/*
 * Backs a swipeable list of favorited vendors, showing each vendor's avatar, company name, star
 * rating, comment count and postal badge, with a drag from the right edge revealing a delete
 * button. generateView inflates a row and wires its delete button and surface to this adapter
 * once; fillValues rebinds the data and refreshes the item and position tags on every bind.
 * onClick sends delete taps to the delete listener and surface taps to the item click listener
 * using the tagged position. addItems, clearItems and removeItem change the vendor list and each
 * refreshes the view.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.VendorItem;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.utils.ImageUtils;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import listdata.ListDataSource;

import java.util.ArrayList;
import java.util.List;

public class FavoriteVendorAdapter extends BaseSwipeAdapter
        implements View.OnClickListener, ListDataSource<VendorItem> {

    /**
     * Backing list read by getCount, getItemAt and fillValues; changes made outside the adapter
     * methods need a notifyDataSetChanged.
     */
    private List<VendorItem> vendors = new ArrayList<>();

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Shared swipe layout id that the base swipe adapter uses to locate each row's SwipeLayout
        // and keep its open state.
        return R.id.swipe_layout;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        FavoriteVendorHolder holder = new FavoriteVendorHolder();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_vendor_item, parent, false);
        holder.avatar = (ImageView) view.findViewById(R.id.vendor_avatar);
        holder.name = (TextView) view.findViewById(R.id.vendor_name);
        holder.commentCount = (TextView) view.findViewById(R.id.vendor_comment_count);
        holder.ratingView = (RatingStarView) view.findViewById(R.id.vendor_rating);
        holder.swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe_layout);
        holder.bottomLayout = view.findViewById(R.id.bottom_layout);
        holder.surfaceLayout = view.findViewById(R.id.surface_layout);
        holder.deleteButton = view.findViewById(R.id.btn_delete);
        holder.psbcImage= (ImageView) view.findViewById(R.id.iv_psbc);
        view.setTag(holder);

        // Ties the bottom layout to the right drag edge; listeners are set once per inflated row,
        // while the data they need comes from tags set in fillValues.
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.bottomLayout);
        holder.deleteButton.setOnClickListener(this);
        holder.surfaceLayout.setOnClickListener(this);
        return view;
    }

    @Override
    public void fillValues(int position, View view) {
        Context context = view.getContext();
        FavoriteVendorHolder holder = (FavoriteVendorHolder) view.getTag();
        VendorItem item = vendors.get(position);
        // Refreshed on every bind because a recycled row may now show a different vendor; onClick
        // and the delete listener read these tags.
        holder.deleteButton.setTag(R.id.data, item);
        holder.deleteButton.setTag(R.id.position, position);
        holder.surfaceLayout.setTag(R.id.data, item);
        holder.surfaceLayout.setTag(R.id.position, position);
        ImageUtils.loadImage(view.getContext(),item.getPic_path(),holder.avatar);
        holder.name.setText(item.getCompanyname());
        holder.ratingView.setRating(item.getRatingScore());
        // The count is converted to a string and placed into the vendor_has_xx_comment format, so
        // a count of 12 fills the placeholder with "12".
        holder.commentCount.setText(context.getResources()
                .getString(R.string.vendor_has_xx_comment, "" + item.getCommentCount()));
        // The badge is shown only when getPostal() equals "1".
        holder.psbcImage.setVisibility(item.getPostal().equals("1") ? View.VISIBLE :View.GONE);
    }

    @Override
    public int getCount() {
        return vendors != null ? vendors.size() : 0;
    }

    public VendorItem getItemAt(int index) {
        return vendors.get(index);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when rows are removed.
        return position;
    }

    @Override
    public void addItems(List<VendorItem> newItems) {
        // Null or empty input does nothing and sends no refresh.
        if (newItems != null && !newItems.isEmpty()) {
            vendors.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    @Override
    public void clearItems() {
        vendors.clear();
        notifyDataSetChanged();
    }

    @Override
    public List<VendorItem> getItems() {
        // Live list, not a copy; changes made through it are not announced to the view.
        return vendors;
    }

    public void removeItem(int position) {
        // Closes this position's swipe state before removing and refreshing, so the vendor that
        // moves into the slot does not appear open.
        closeItem(position);
        vendors.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Holds a row's child views; attached as the row tag in generateView.
     */
    static class FavoriteVendorHolder {
        ImageView avatar;
        TextView name;
        TextView commentCount;
        RatingStarView ratingView;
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
                if (deleteClickListener != null) {
                    deleteClickListener.onClick(view);
                }
                break;
            case R.id.surface_layout:
                // Reads the position tagged in fillValues; the AdapterView argument handed to the
                // listener is null.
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
