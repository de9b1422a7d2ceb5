/*
 * Shows pintuan join records as rows with an avatar, the leave_people count, a countdown and a
 * join button. setJoinRecords copies records into the adapter's own list and refreshes. getView
 * binds each row and puts its record on the button, so the shared PinTuanJoinClickListener knows
 * which record was tapped.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PinTuanDetail;
import com.hk.seldeno.ui.views.CircleImageView;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class PinTuanJoinAdapter extends BaseAdapter{
    Context context;
    /**
     * The adapter owns this list, which starts empty, so getCount is 0 until records are set.
     */
    private List<PinTuanDetail.DataBean.ActJoinRecordBean> joinRecords = new ArrayList<>();

    public void setJoinRecords(List<PinTuanDetail.DataBean.ActJoinRecordBean> joinRecords){
        // A null argument keeps the current records but still triggers a refresh.
        if(joinRecords != null){
            this.joinRecords.clear();
            this.joinRecords.addAll(joinRecords);
        }

        notifyDataSetChanged();
    }

    public List<PinTuanDetail.DataBean.ActJoinRecordBean> getJoinRecords(){
        // Returns the live internal list rather than a copy, so changes made by callers show on
        // the next refresh.
        return this.joinRecords;
    }

    @Override
    public int getCount() {
        return joinRecords.size();
    }

    @Override
    public Object getItem(int position) {
        return joinRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // context is refreshed from the parent on every bind. PinTuanJoinClickListener reads it
        // from here, so it stays null until a row has been bound.
        context = parent.getContext();
        PinTuanJoinViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pintuan_join_list, parent, false);
            holder = new PinTuanJoinViewHolder(convertView);
            convertView.setTag(holder);
            // The listener is attached once per inflated row. The record it acts on comes from the
            // tag set below on each bind, so recycled rows still open the right record.
            holder.joinButton.setOnClickListener(new PinTuanJoinClickListener(this));
        }else{
            holder = (PinTuanJoinViewHolder)convertView.getTag();
        }

        PinTuanDetail.DataBean.ActJoinRecordBean record = joinRecords.get(position);

        holder.joinButton.setTag(R.id.data, record);

        //头像
        ImageUtils.loadImage(parent.getContext(),record.avator,holder.avatarView, R.drawable.default_avatar);

        holder.leavePeopleView.setText(String.valueOf(record.leave_people));

        // leave_time is treated as seconds and scaled to milliseconds, with 0L passed to parseLong
        // as the fallback value.
        long leaveTime = 1000L * ImageUtils.parseLong(record.leave_time, 0L);
        long remainTime = leaveTime - System.currentTimeMillis();

        // Anything under one second left, including deadlines already past, shows as 00:00:00.
        if(remainTime < 1000){
            holder.leaveTimeView.setText("00:00:00");
        }else{
            // With 3,725,000 ms left, this gives hours 1, minutes 2 and seconds 5, shown as
            // 01:02:05. Hours are padded only below 10, so 100 or more print in full.
            long hours = remainTime/(60*60*1000);
            long minutes = (remainTime-hours*60*60*1000)/(60*1000);
            long seconds = (remainTime-hours*60*60*1000-minutes*60*1000)/1000;

            StringBuilder timeBuilder = new StringBuilder();
            if(hours < 10){
                timeBuilder.append("0");
            }
            timeBuilder.append(hours+":");
            if(minutes < 10){
                timeBuilder.append("0");
            }
            timeBuilder.append(minutes+":");
            if(seconds < 10){
                timeBuilder.append("0");
            }
            timeBuilder.append(seconds);


            holder.leaveTimeView.setText(timeBuilder.toString());
        }
        return convertView;
    }

    class PinTuanJoinViewHolder {
        CircleImageView avatarView;
        TextView leavePeopleView;
        TextView leaveTimeView;
        TextView joinButton;

        public PinTuanJoinViewHolder(View convertView){
            avatarView = convertView.findViewById(R.id.item_avatar);
            leavePeopleView = convertView.findViewById(R.id.leave_people_txt);
            leaveTimeView = convertView.findViewById(R.id.leave_time_txt);
            joinButton = convertView.findViewById(R.id.pt_join_btn);
        }
    }
}
