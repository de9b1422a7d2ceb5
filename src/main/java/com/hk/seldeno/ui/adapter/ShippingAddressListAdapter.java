/*
 * Backs a swipeable list of shipping addresses. generateView inflates each row, and fillValues
 * binds an Address into it, with the edit and delete buttons in a bottom layout that is revealed
 * by dragging from the right edge. Every button sends its clicks to this adapter, which tags the
 * button with its row position and Address. The adapter then forwards each click by view id to
 * whichever of the three host listeners is set. The addresses list is the only store, and
 * addAddress and updateAddress clear is_default on other rows when the incoming address is the
 * default. The editable flag controls only how the change-address button looks and whether it
 * reacts.
 */
package com.hk.seldeno.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.daimajia.swipe.SwipeLayout;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.Address;
import listdata.ListDataSource;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressListAdapter extends BaseSwipeAdapter
        implements OnClickListener, ListDataSource<Address> {

    /**
     * Live backing list; getItems hands out this same instance, so changes made through it skip
     * the refresh that the adapter's own mutators post.
     */
    List<Address> addresses = new ArrayList<>();
    /**
     * Optional listeners set by the host; onClick skips any that is still null.
     */
    OnClickListener deleteClickListener;
    OnClickListener editClickListener;
    OnClickListener changeAddressClickListener;
    /**
     * Read by fillValues; change it through setEditable so that the visible rows are rebound.
     */
    boolean editable = false;

    @Override
    public Object getItem(final int position) {
        return getAddress(position);
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    public Address getAddress(final int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(final int position) {
        // The swipe library finds each row's SwipeLayout by this id, the same one ViewHolder
        // binds.
        return R.id.swipe_layout;
    }

    @Override
    public View generateView(final int position, final ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shipping_address, parent,
                false);
    }

    @Override
    public void fillValues(final int position, final View itemView) {
        final Resources res = itemView.getResources();
        // A new holder is built on every fill, and building it also registers the bottom layout as
        // the right-edge drag target.
        ViewHolder holder = new ViewHolder(itemView);
        holder.btn_edit.setOnClickListener(this);
        holder.btn_delete.setOnClickListener(this);
        holder.btn_change_address.setOnClickListener(this);
        Address address = getAddress(position);
        // The position and Address tags let the forwarded listeners tell which row was clicked
        // without reaching into the adapter's list.
        holder.btn_edit.setTag(R.id.position, position);
        holder.btn_delete.setTag(R.id.position, position);
        holder.btn_change_address.setTag(R.id.position, position);
        holder.btn_edit.setTag(R.id.data, address);
        holder.btn_delete.setTag(R.id.data, address);
        holder.btn_change_address.setTag(R.id.data, address);
        // 编辑状态则允许编辑
        holder.btn_change_address.setClickable(editable);
        // Outside edit mode the pressable drawable is dropped, and a flat content-background
        // colour is used instead.
        if (editable) {
            holder.btn_change_address.setBackgroundResource(R.drawable.click_btn_white);
        } else {
            holder.btn_change_address.setBackgroundResource(0);
            holder.btn_change_address.setBackgroundColor(res.getColor(R.color.general_content_bg));
        }
        // An is_default of 1 shows the default badge; any other value hides it.
        holder.default_indicator.setVisibility(address.is_default == 1 ? View.VISIBLE : View.GONE);
        holder.receiver_name.setText(address.true_name);
        holder.receiver_phone.setText(address.mob_phone);
        // The area and street parts are joined by one space, e.g. area_info "A" and address "B"
        // give "A B".
        holder.receiver_address.setText(
                address.area_info + " " +
                        address.address);
    }

    @Override
    public void onClick(final View v) {
        // Dispatches by the id of the clicked button and passes the view itself on, with its
        // position and data tags.
        switch (v.getId()) {
            case R.id.btn_change_address:
                if (changeAddressClickListener != null) {
                    changeAddressClickListener.onClick(v);
                }
                break;
            case R.id.btn_edit:
                if (editClickListener != null) {
                    editClickListener.onClick(v);
                }
                break;
            case R.id.btn_delete:
                if (deleteClickListener != null) {
                    deleteClickListener.onClick(v);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Row views injected by ButterKnife; a holder is built on each fill rather than cached in the
     * row's tag.
     */
    static class ViewHolder {

        @BindView(R.id.swipe_layout)
        SwipeLayout swipe_layout;
        @BindView(R.id.default_indicator)
        TextView default_indicator;
        @BindView(R.id.receiver_name)
        TextView receiver_name;
        @BindView(R.id.receiver_phone)
        TextView receiver_phone;
        @BindView(R.id.receiver_address)
        TextView receiver_address;
        @BindView(R.id.btn_change_address)
        View btn_change_address;
        @BindView(R.id.bottom_layout)
        View bottom_layout;
        @BindView(R.id.btn_delete)
        View btn_delete;
        @BindView(R.id.btn_edit)
        View btn_edit;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
            swipe_layout.addDrag(SwipeLayout.DragEdge.Right, bottom_layout);
        }
    }

    /**
     * Triggers a full rebind, so every visible row's change-address button picks up the new state.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public void setOnDeleteClickListener(final OnClickListener listener) {
        this.deleteClickListener = listener;
    }

    public void setOnEditClickListener(final OnClickListener listener) {
        this.editClickListener = listener;
    }

    public void setOnChangeAddressClickListener(final OnClickListener listener) {
        this.changeAddressClickListener = listener;
    }

    /**
     * New addresses go to the top (index 0). Example: adding a default address to [A(default), B]
     * gives [new(default), A, B], with A's flag cleared.
     */
    public void addAddress(final Address address) {
        if (address.is_default == 1) {
            for (int i = 0; i < addresses.size(); i++) {
                addresses.get(i).is_default = 0;
            }
        }
        addresses.add(0, address);
        notifyDataSetChanged();
    }

    /**
     * Replaces the row with the same address_id in place, so it keeps its position. When the
     * incoming address is the default, the same pass clears the flag on every other row. If no id
     * matches, nothing is replaced and no refresh is posted, though other rows' flags may already
     * have been cleared.
     */
    public void updateAddress(final Address address) {
        boolean isDefaultAddress = address.is_default == 1;
        for (int i = 0; i < addresses.size(); i++) {
            Address a = addresses.get(i);
            if (address.address_id == a.address_id) {
                // 更新地址
                addresses.remove(i);
                addresses.add(i, address);
                notifyDataSetChanged();
            } else {
                // 更新其它地址的默认状态
                if (isDefaultAddress) {
                    a.is_default = 0;
                }
            }
        }
    }

    /**
     * Removes by position and returns the removed Address. closeAllItems runs after the refresh so
     * that no row stays swiped open over what is now a different address.
     */
    public Address removeAddress(final int position) {
        Address removedAddress = addresses.remove(position);
        notifyDataSetChanged();
        closeAllItems();
        return removedAddress;
    }

    /**
     * Appends to the end; a null or empty list returns early without a refresh.
     */
    @Override
    public void addItems(final List<Address> addressList) {
        if (addressList == null || addressList.isEmpty()) {
            return;
        }
        addresses.addAll(addressList);
        notifyDataSetChanged();
    }

    @Override
    public void clearItems() {
        addresses.clear();
        notifyDataSetChanged();
    }

    @Override
    public List<Address> getItems() {
        return addresses;
    }
}
