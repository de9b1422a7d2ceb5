/*
 * Shows a group-buy team's member slots, with the group leader marked, followed by empty slots
 * still to be filled. setMembers copies the real members and then appends count blank
 * MemberListBean objects as placeholders. getView tells the two kinds apart by checking that
 * member_id and member_avatar are both empty, and shows the "wanted" label for placeholders
 * instead of an avatar.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PinTuanStatus;
import com.hk.seldeno.ui.views.CircleImageView;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团状况Adapter
 */
public class PinTuanMemberAdapter extends BaseAdapter {
    /**
     * Holds real members first and placeholders after them, in one list that drives getCount and
     * getView.
     */
    private List<PinTuanStatus.DataBean.MemberListBean> members = new ArrayList<>();

    public PinTuanMemberAdapter() {
    }

    /**
     * Example: three members with a count of 2 give five rows, the last two of them placeholders.
     * A null list leaves the current rows in place, and the placeholders are appended after them.
     */
    public void setMembers(List<PinTuanStatus.DataBean.MemberListBean> list, int count) {
        if (list != null) {
            members.clear();
            members.addAll(list);
        }
        // A zero or negative count adds no placeholders.
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                PinTuanStatus.DataBean.MemberListBean member = new PinTuanStatus.DataBean.MemberListBean();
                members.add(member);//占位用
            }
        }
        notifyDataSetChanged();
    }

    public List<PinTuanStatus.DataBean.MemberListBean> getMembers() {
        return members;
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        MemberViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_pintuan_status_join, parent, false);
            holder = new MemberViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MemberViewHolder) convertView.getTag();
        }
        PinTuanStatus.DataBean.MemberListBean member = members.get(position);
        // A real member with neither id nor avatar set is shown as an empty slot too.
        if (StringUtils.isEmpty(member.member_id) && StringUtils.isEmpty(member.member_avatar)) {
            holder.userLayout.setVisibility(View.GONE);
            holder.wantedTxt.setVisibility(View.VISIBLE);
        } else {
            holder.userLayout.setVisibility(View.VISIBLE);
            holder.wantedTxt.setVisibility(View.GONE);
            ImageUtils.load(parent.getContext(), member.member_avatar, holder.iconView, R.drawable.default_avatar);
            // Only the value 1 marks the leader. The label is hidden otherwise, so a recycled view
            // does not keep it from an earlier member.
            if (member.is_group_leader == 1) {
                holder.captainTxt.setVisibility(View.VISIBLE);
            } else {
                holder.captainTxt.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    class MemberViewHolder {
        RelativeLayout userLayout;
        CircleImageView iconView;
        TextView captainTxt, wantedTxt;

        public MemberViewHolder(View convertView) {
            userLayout = (RelativeLayout) convertView.findViewById(R.id.pt_join_user_lay);
            iconView = (CircleImageView) convertView.findViewById(R.id.pt_join_user_icon);
            captainTxt = (TextView) convertView.findViewById(R.id.pt_join_captain_txt);
            wantedTxt = (TextView) convertView.findViewById(R.id.pt_join_wanted_txt);
        }
    }
}
