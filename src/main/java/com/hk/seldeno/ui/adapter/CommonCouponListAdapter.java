/*
 * Serves as a base list adapter for coupon rows. It binds the shared fields (store or title,
 * limits, expiry date, denomination) and a detail-message section that ExpandableRowHelper opens
 * and closes per position. Each row's action views get its position and item as tags, are all
 * hidden, and then the subclass's bindExtraContent decides which ones to show. clearData resets
 * the expand state before the data itself is cleared.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.utils.ImageUtils;

import app.promotion.ExpandableRowHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class CommonCouponListAdapter extends ListDataAdapter<CouponItem.DataEntity> implements View.OnClickListener {
    /**
     * A single shared listener, handed to expandHelper on every getView.
     */
    View.OnClickListener clickListener = new CouponDetailToggleClickListener(this);
    /**
     * Field initializers run before the constructor body, so this callback exists when the
     * constructor passes it to ExpandableRowHelper.
     */
    ExpandableRowHelper.ExpandableRowCallbacks expandCallback = new CouponDetailViewProvider(this);
    /**
     * Expiry dates are shown as year-month-day in the default locale.
     */
    SimpleDateFormat dateFormat;
    ListView listView;
    ExpandableRowHelper expandHelper;

    public CommonCouponListAdapter(ListView listView) {
        this.listView = listView;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        expandHelper = new ExpandableRowHelper(expandCallback);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        final View itemView;
        final Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (convertView == null) {
            // handle recycling view
            itemView = inflater.inflate(R.layout.common_item_coupon, parent, false);
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        CouponItem.DataEntity item = getItem(position);

        // Position and item are stored as tags, so a shared listener can find the row's data from
        // whichever view was clicked.
        for (View actionView : getActionViews(holder)) {
            actionView.setTag(R.id.position, position);
            actionView.setTag(R.id.data, item);
        }

        holder.coupon_content.setTag(R.id.position, position);
        holder.coupon_content.setTag(R.id.data, item);

        holder.detail_info_title.setTag(R.id.position, position);
        holder.detail_info_title.setTag(R.id.data, item);

        // A postal value of "1" shows tv_psbc_title and hides the avatar, store name and limit
        // type; any other value does the reverse.
        if (item.postal.equals("1")) {
            holder.tv_psbc_title.setVisibility(View.VISIBLE);
            holder.store_avatar.setVisibility(View.GONE);
            holder.store_name.setVisibility(View.GONE);
            holder.limit_type.setVisibility(View.GONE);
        } else {
            holder.tv_psbc_title.setVisibility(View.GONE);
            holder.store_avatar.setVisibility(View.VISIBLE);
            holder.store_name.setVisibility(View.VISIBLE);
            holder.limit_type.setVisibility(View.VISIBLE);

            ImageUtils.loadImageOrDefault(context, item.store_label, holder.store_avatar, R.drawable.default_avatar);
            holder.store_name.setText(item.store_name);
        }

        // The limit type text is set even when the view was just hidden in the postal branch.
        holder.limit_type.setText(item.can_used_type_desc);
        holder.limit_content.setText(item.limit_money_desc);
        // end_time is in seconds; multiplying by 1000L makes the result long, so values above
        // about 2,147,483 seconds do not overflow int when turned into milliseconds.
        holder.limit_date.setText(context.getString(R.string.coupon_expire_date_xx ,
                dateFormat.format(item.end_time * 1000L)));
        holder.discount_money.setText(ImageUtils.formatDenomination(item.denomination));


        // An item with a null or empty detail_msg hides the detail button and adds no detail
        // lines.
        boolean hasDetail = item.detail_msg != null && !item.detail_msg.isEmpty();

        // The arrow follows the helper's expand state for this position, so it points up only for
        // an expanded row.
        boolean expanded = expandHelper.isExpanded(position);
        holder.detail_info_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, expanded ? R.drawable.arrow_up_normal : R.drawable.arrow_down_normal, 0);

        holder.btn_detail_info.setVisibility(hasDetail ? View.VISIBLE : View.GONE);
        holder.btn_detail_info.bringToFront();

        // Old detail lines are removed first, so a recycled row never shows the previous coupon's
        // messages.
        holder.detail_infos.removeAllViews();
        if (hasDetail) {
            for (String string : item.detail_msg) {
                TextView view = (TextView) inflater.inflate(R.layout.common_coupon_detail_item, holder.detail_infos, false);
                view.setText(string);
                holder.detail_infos.addView(view);
            }
        }

        // Attaching on every bind links the helper to this row's current position after recycling.
        expandHelper.attachExpandable(parent, position, itemView);
        expandHelper.setItemClickListener(clickListener);

        // The order matters: actions are hidden first so bindExtraContent can show the ones it
        // needs, and hiding after the hook would undo its choices.
        hideActionViews(holder);
        bindExtraContent(position, itemView, parent, item, holder);
        return itemView;
    }

    /**
     * Hides every view returned by getActionViews.
     */
    void hideActionViews(ViewHolder holder) {
        for (View view : getActionViews(holder))
            view.setVisibility(View.GONE);
    }

    /**
     * Tagging in getView and hiding both use this one array, so a view added here gets both.
     */
    View[] getActionViews(ViewHolder holder) {
        return new View[] {
                holder.btn_take,
                holder.btn_use,
                holder.btn_share,
                holder.checkbox
        };
    }

    /**
     * Expand state is keyed by position, so it is cleared first to keep new data from opening at
     * old positions.
     */
    @Override
    public void clearData() {
        expandHelper.clearState();
        super.clearData();
    }

    /**
     * Called last in getView, after the common fields are set and all action views are hidden.
     */
    protected abstract void bindExtraContent(int position, View itemView, ViewGroup parent, CouponItem.DataEntity item, ViewHolder holder);

    /**
     * Views of common_item_coupon, bound by ButterKnife in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.stamp)
        ImageView stamp;
        @BindView(R.id.gray_mask)
        View gray_mask;
        @BindView(R.id.coupon_content)
        View coupon_content;
        @BindView(R.id.discount_money)
        TextView discount_money;
        @BindView(R.id.btn_take)
        TextView btn_take;
        @BindView(R.id.btn_taken)
        TextView btn_taken;
        @BindView(R.id.btn_use)
        TextView btn_use;
        @BindView(R.id.btn_share)
        TextView btn_share;

        @BindView(R.id.store_avatar)
        ImageView store_avatar;
        @BindView(R.id.store_name)
        TextView  store_name;

        @BindView(R.id.tv_psbc_title)
        TextView  tv_psbc_title;

        @BindView(R.id.limit_type)
        TextView limit_type;
        @BindView(R.id.limit_content)
        TextView limit_content;
        @BindView(R.id.limit_date)
        TextView limit_date;
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        @BindView(R.id.btn_detail_info)
        View btn_detail_info;
        @BindView(R.id.detail_info_title)
        TextView detail_info_title;
        @BindView(R.id.detail_info_content)
        View detail_info_content;
        @BindView(R.id.detail_infos)
        LinearLayout detail_infos;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
