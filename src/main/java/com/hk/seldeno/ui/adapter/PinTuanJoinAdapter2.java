package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PinTuanStatus;
import com.hk.seldeno.ui.views.CircleImageView;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团跳转参团Adapter
 */
public class PinTuanJoinAdapter2 extends BaseAdapter {
    /**
     * Owned copy of the caller's list, so later changes to the caller's list do not reach the
     * rows.
     */
    private List<PinTuanStatus.DataBean.ActListBean> items = new ArrayList<>();
    /**
     * Null until the first getView call, then reset from the parent on each bind.
     * JoinItemClickListener uses it to start the status screen.
     */
    Context context;

    public PinTuanJoinAdapter2() {
    }

    /**
     * A null list keeps the current items but still notifies, so the view redraws with the old
     * data.
     */
    public void setItems(List<PinTuanStatus.DataBean.ActListBean> list) {
        if (list != null) {
            items.clear();
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<PinTuanStatus.DataBean.ActListBean> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Lists open group-buy teams a user can join, each row showing an avatar, the number of people
     * still needed and the time left as HH:MM:SS. The countdown is computed once per bind from the
     * current clock, so it only changes when the list is redrawn.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        context = parent.getContext();
        JoinViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_pintuan_join_list, parent, false);
            holder = new JoinViewHolder(convertView);
            convertView.setTag(holder);
            // The listener is attached only when a row is inflated. It reads the row's item from
            // the button tag, which is set again below on every bind.
            holder.joinBtn.setOnClickListener(new JoinItemClickListener(this));
        } else {
            holder = (JoinViewHolder) convertView.getTag();
        }

        PinTuanStatus.DataBean.ActListBean item = items.get(position);
        holder.joinBtn.setTag(R.id.data, item);
        ImageUtils.load(parent.getContext(), item.avator, holder.avatarView, R.drawable.default_avatar);
        holder.leavePeopleTxt.setText(String.valueOf(item.leave_people));
        // leave_time is an end time in seconds, scaled to milliseconds and reduced by the current
        // time. When parsing yields the given default of 0, the result is negative and the row
        // shows 00:00:00.
        long leaveTime = ImageUtils.parseLong(item.leave_time, 0L) * 1000 - System.currentTimeMillis();

        // Less than one second left is shown as expired.
        if (leaveTime < 1000) {
            holder.leaveTimeTxt.setText("00:00:00");
        } else {
            // Example: 3725000 ms gives hour 1, minute 2 and second 5, printed as 01:02:05. Hours
            // are not wrapped at 24, so a wait of 30 hours prints as 30:00:00.
            long hour = leaveTime / (60 * 60 * 1000);
            long minute = (leaveTime - hour * 60 * 60 * 1000) / (60 * 1000);
            long second = (leaveTime - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
            StringBuilder sb = new StringBuilder();
            if (hour < 10) {
                sb.append("0");
            }
            sb.append(hour + ":");
            if (minute < 10) {
                sb.append("0");
            }
            sb.append(minute + ":");
            if (second < 10) {
                sb.append("0");
            }
            sb.append(second);
            holder.leaveTimeTxt.setText(sb.toString());
        }


        return convertView;
    }

    class JoinViewHolder {
        CircleImageView avatarView;
        TextView leavePeopleTxt, leaveTimeTxt;
        TextView joinBtn;

        public JoinViewHolder(View convertView) {
            avatarView = (CircleImageView) convertView.findViewById(R.id.item_avatar);
            leavePeopleTxt = (TextView) convertView.findViewById(R.id.leave_people_txt);
            leaveTimeTxt = (TextView) convertView.findViewById(R.id.leave_time_txt);
            joinBtn = (TextView) convertView.findViewById(R.id.pt_join_btn);
        }
    }

}
