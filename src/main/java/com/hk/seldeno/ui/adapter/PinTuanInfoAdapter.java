/*
 * Shows each ActListBean activity as a list row with image, title, limit, promotional and original
 * price, and an embedded list of join records. addData and clearData keep expandedStates as one
 * flag per row alongside the items. toggleExpanded flips a row's flag, and getView reads that flag
 * to choose between a preview of at most previewCount records and the full list. Click handling
 * goes to listener objects built once per inflated view, which find the current row through tags
 * refreshed on every bind. The inner JoinRecordAdapter is likewise created once per row view and
 * refilled through setRecords.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PinTuanInfo;
import com.hk.seldeno.ui.views.CircleImageView;
import com.hk.seldeno.ui.views.NoScrollListView;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are ActListBean items held by ListDataAdapter in items, and expandedStates must stay
 * index-aligned with them, so rows should be added and removed through the two overrides below.
 */
public class PinTuanInfoAdapter extends ListDataAdapter<PinTuanInfo.DataBean.ActListBean> {
    Context context;
    /**
     * Number of join records shown while a row is collapsed; also the count above which the
     * show-all toggle appears, and JoinRecordAdapter.getCount reads it too.
     */
    private final int previewCount = 3;
    /**
     * One expanded flag per row, by position; getView and toggleExpanded index it directly, so a
     * position with no flag throws IndexOutOfBoundsException.
     */
    private List<Boolean> expandedStates = new ArrayList<>();

    /**
     * Appends a false flag for each incoming row before handing the list to the parent; a null or
     * empty list adds no flags but is still passed on.
     */
    @Override
    public void addData(List<PinTuanInfo.DataBean.ActListBean> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                expandedStates.add(false);
            }
        }
        super.addData(dataList);
    }


    @Override
    public void clearData() {
        // Flags are cleared together with the rows so that later data starts again at index 0 in
        // both lists.
        expandedStates.clear();
        super.clearData();
    }

    /**
     * Flips the stored flag for one row but does not refresh the list, so the caller has to
     * trigger a redraw for getView to show the new state.
     */
    public void toggleExpanded(int position) {
        if (expandedStates.get(position)) {
            expandedStates.set(position, false);
        } else {
            expandedStates.set(position, true);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context is taken from the parent on every call and is the one used for inflation and
        // string formatting below.
        context = parent.getContext();
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pintuan_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

            // Listeners and the inner adapter are attached only when a view is first inflated;
            // recycled views keep them, so per-row data reaches them through the tags set below
            // and through setRecords.
            holder.pt_detail_lay.setOnClickListener(new PinTuanDetailClickListener(this));
            // The inner adapter starts collapsed with the records of the row that caused the
            // inflation; later binds replace its contents via setRecords.
            holder.join_listview.setAdapter(new JoinRecordAdapter(items.get(position).act_join_record, false));
            holder.all_join_lay.setOnClickListener(new PinTuanToggleClickListener(this));
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PinTuanInfo.DataBean.ActListBean entity = items.get(position);
        // Tags are rewritten on every bind so a recycled view's controls refer to the row now
        // shown: the entity goes under R.id.data and the position under R.id.position.
        holder.pt_create_btn.setTag(R.id.data, entity);
        holder.all_join_lay.setTag(R.id.position, position);
        holder.pt_detail_lay.setTag(R.id.data, entity);

        ImageUtils.loadImage(parent.getContext(), entity.act_img, holder.item_image, R.drawable.default_label);
        holder.pt_title_txt.setText(entity.act_name);
        holder.limit_count_txt.setText(context.getString(R.string.pintuan_limit_format, entity.win_limit));

        String promoPrice = entity.goods_promotion_price;
        String price = entity.goods_price;

        // Stays 0 when the promotional price is empty, so the original-price comparison below then
        // treats any positive price as different.
        double promoPriceInt = 0;
        if (TextUtils.isEmpty(promoPrice)) {
            holder.discount_price.setText(parent.getResources().getString(R.string.negotiation));
        } else {
            // A promotional price that parses to 0 or less, such as "0" or "-5", is shown as the
            // negotiation text, the same as an empty one.
            promoPriceInt = ImageUtils.parseDouble(promoPrice, 0.0);

            if (promoPriceInt <= 0) {
                holder.discount_price.setText(parent.getResources().getString(R.string.negotiation));
            } else {
                holder.discount_price.setText(("" + parent.getResources().getString(R.string.rmb)) + ImageUtils.formatPrice(promoPrice, 2));
            }
        }

        if (TextUtils.isEmpty(price) || parent.getResources().getString(R.string.negotiation).equals(holder.original_price.getText())) {
            holder.original_price.setText("");
        } else {

            double priceDouble = ImageUtils.parseDouble(price, 0.0);
            if (priceDouble > 0) {
                // The original price is shown only when it is positive and differs from the parsed
                // promotional price: with promotion "80" and price "100" it is shown struck
                // through, and with both "100" it is blanked.
                if (priceDouble != promoPriceInt) {
                    // The flags are changed on this TextView's own Paint, so they stay on the
                    // recycled view; the branches that blank the text do not reset them.
                    Paint paint = holder.original_price.getPaint();
                    paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);//获取到原价textview的paint并设置绘制下划线属性
                    paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置删除线
                    paint.setAntiAlias(true);//去除绘制中的锯齿
                    holder.original_price.setText(("" + parent.getResources().getString(R.string.rmb)) + ImageUtils.formatPrice(price, 2));
                } else {
                    holder.original_price.setText("");
                }
            } else {
                holder.original_price.setText("");
            }

        }

        // A row with no records hides both the embedded list and the toggle.
        if (entity.act_join_record == null || entity.act_join_record.size() < 1) {
            holder.join_listview.setVisibility(View.GONE);
            holder.all_join_lay.setVisibility(View.GONE);
        } else {
            // The toggle appears only when there are more records than previewCount, and its text
            // follows the row's flag; with 5 records collapsed it shows the show-all text while
            // the list shows 3.
            if (entity.act_join_record.size() > previewCount) {
                holder.all_join_lay.setVisibility(View.VISIBLE);
                if (expandedStates.get(position)) {
                    holder.all_join_txt.setText(R.string.pintuan_hide_join);
                } else {
                    holder.all_join_txt.setText(R.string.pintuan_show_all_join);
                }
            } else {
                holder.all_join_lay.setVisibility(View.GONE);
            }
            // The adapter set at inflation is reused: setRecords swaps in this row's records and
            // expanded flag and refreshes the embedded list.
            holder.join_listview.setVisibility(View.VISIBLE);
            ((JoinRecordAdapter) holder.join_listview.getAdapter()).setRecords(entity.act_join_record, expandedStates.get(position));
        }

        return convertView;
    }

    /**
     * Views of one activity row bound by ButterKnife from item_pintuan_list; created once per
     * inflated view and kept in its tag.
     */
    static class ViewHolder {
        @BindView(R.id.item_image)
        ImageView item_image;
        @BindView(R.id.pt_title_txt)
        TextView pt_title_txt;
        @BindView(R.id.limit_count_txt)
        TextView limit_count_txt;
        @BindView(R.id.discount_price)
        TextView discount_price;
        @BindView(R.id.original_price)
        TextView original_price;
        @BindView(R.id.pt_detail_lay)
        LinearLayout pt_detail_lay;
        @BindView(R.id.pt_create_btn)
        TextView pt_create_btn;
        @BindView(R.id.join_listview)
        NoScrollListView join_listview;
        @BindView(R.id.all_join_lay)
        LinearLayout all_join_lay;
        @BindView(R.id.all_join_txt)
        TextView all_join_txt;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Non-static so getCount can read the outer previewCount; keeps its own copy of one row's join
     * records plus whether that row is expanded.
     */
    class JoinRecordAdapter extends BaseAdapter {
        boolean expanded = false;
        List<PinTuanInfo.DataBean.ActListBean.ActJoinRecordBean> records = new ArrayList<PinTuanInfo.DataBean.ActListBean.ActJoinRecordBean>();

        /**
         * Copies the given records; a null list leaves the adapter empty.
         */
        public JoinRecordAdapter(List<PinTuanInfo.DataBean.ActListBean.ActJoinRecordBean> actJoinRecord, boolean expand) {
            this.expanded = expand;
            if (actJoinRecord != null) {
                records.clear();
                records.addAll(actJoinRecord);
            }
        }

        /**
         * Replaces the records with a copy of the new list and applies the flag, then notifies; a
         * null list keeps the previous records but still applies the flag and refreshes.
         */
        public void setRecords(List<PinTuanInfo.DataBean.ActListBean.ActJoinRecordBean> actJoinRecord, boolean expand) {
            this.expanded = expand;
            if (actJoinRecord != null) {
                records.clear();
                records.addAll(actJoinRecord);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Collapsed rows show at most previewCount entries: 5 records give 3 collapsed and 5
            // expanded, while 2 records give 2 either way.
            if (expanded || records.size() <= previewCount) {
                return records.size();
            } else {
                return previewCount;
            }
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            JoinRecordHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_pintuan_join_list, parent, false);
                holder = new JoinRecordHolder(convertView);

                convertView.setTag(holder);

                // The status listener receives the position only when the view is inflated, so a
                // recycled view keeps the position it was created for.
                holder.joinButton.setOnClickListener(new PinTuanStatusClickListener(this, context, position));

            } else {
                holder = (JoinRecordHolder) convertView.getTag();
            }

            PinTuanInfo.DataBean.ActListBean.ActJoinRecordBean entity = records.get(position);

            ImageUtils.loadImage(parent.getContext(), entity.avator, holder.avatar, R.drawable.default_avatar);
            holder.leaveCountText.setText(String.valueOf(entity.leave_people));

            // leave_time is read as seconds, with 0 passed as default, and scaled to milliseconds
            // to compare with the system clock.
            long leaveTime = ImageUtils.parseLong(entity.leave_time, 0L);
            leaveTime = leaveTime * 1000;
            long current = System.currentTimeMillis();
            // Less than one second left, including any end time already past, shows 00:00:00; the
            // countdown is computed only when the row is bound.
            long delta = leaveTime - current;
            if (delta < 1000) {
                holder.leaveTimeText.setText("00:00:00");
            } else {

                // Hours, minutes and seconds are peeled off the remaining milliseconds: 3,725,000
                // ms gives 1 h, then (3,725,000 − 3,600,000) / 60,000 = 2 min, then 5,000 / 1,000
                // = 5 s, shown as "01:02:05". Hours are not capped, so 100 hours print as three
                // digits.
                long hours = delta / (3600 * 1000);
                long minutes = (delta - 60 * hours * 60 * 1000) / (60000);
                long seconds = (delta - 60 * hours * 60 * 1000 - minutes * 60 * 1000) / (1000);

                StringBuilder sb = new StringBuilder();
                if (hours < 10) sb.append("0");
                sb.append(hours+":");
                if (minutes < 10) sb.append("0");
                sb.append(minutes+":");
                if (seconds < 10) sb.append("0");
                sb.append(seconds);
                holder.leaveTimeText.setText(sb.toString());
            }

            return convertView;
        }

        /**
         * Looks up its views with findViewById rather than ButterKnife.
         */
        class JoinRecordHolder {
            CircleImageView avatar;
            TextView leaveCountText;
            TextView leaveTimeText;
            TextView joinButton;

            public JoinRecordHolder(View view) {
                avatar = (CircleImageView) view.findViewById(R.id.item_avatar);
                leaveCountText = (TextView) view.findViewById(R.id.leave_people_txt);
                leaveTimeText = (TextView) view.findViewById(R.id.leave_time_txt);
                joinButton = (TextView) view.findViewById(R.id.pt_join_btn);
            }
        }
    }

}
