/*
 * Renders each invited user as a row with avatar, name, account-type icon, join time and an
 * optional VIP badge. Views are inflated once per recycled row and cached in a holder kept in the
 * view's tag; every bind then rewrites the row's contents from the HumanItem at that position.
 */
package com.hk.seldeno.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.HumanItem;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.ImageUtils;

/**
 * 邀请用户 - 列表
 */

public class InvitationUserAdapter extends ListDataAdapter<HumanItem> {

    /**
     * Cached child views of one row, created on first inflation and stored as the row's tag.
     */
    public class InvitationUserViewHolder {
        RoundAngleImageView headImg;
        ImageView accountTypeIcon, vipIcon;
        TextView fansName, invitationCode, createTime;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvitationUserViewHolder holder = null;
        if (convertView == null) {
            holder = new InvitationUserViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.invitation_user_list_item, parent, false);
            holder.headImg = (RoundAngleImageView) convertView.findViewById(R.id.head_img);
            holder.accountTypeIcon = (ImageView) convertView.findViewById(R.id.iv_account_type);
            holder.fansName = (TextView) convertView.findViewById(R.id.fans_name);
            holder.invitationCode = (TextView) convertView.findViewById(R.id.tv_invitation_code);
            holder.createTime = (TextView) convertView.findViewById(R.id.create_time);
            holder.vipIcon = (ImageView) convertView.findViewById(R.id.iv_psbc_vip);
            convertView.setTag(holder);
        } else {
            // Reused rows keep their holder, so every field written below must be written on every
            // bind.
            holder = (InvitationUserViewHolder) convertView.getTag();
        }
        HumanItem item = getItem(position);
        holder.fansName.setText(item.getHuman_name());
        // Only "mobile" and "wx" set an icon; any other type leaves whatever icon the recycled row
        // showed before.
        if (item.getHuman_type().equals("mobile")) {
            holder.accountTypeIcon.setImageResource(R.drawable.ic_mobile);
        } else if (item.getHuman_type().equals("wx")) {
            holder.accountTypeIcon.setImageResource(R.drawable.ic_weixin);
        }

        String time = "";
        // An empty create time leaves the line as the join-time label alone.
        if (!com.orhanobut.logger.Utils.isEmpty(item.getCreate_time())) {
            time = DateUtils.format(item.getCreate_time(), "yyyy-MM-dd HH:mm");
        }
        holder.createTime.setText(parent.getResources().getString(R.string.join_time) + time);
        // The invitation code is hidden on every row but keeps its space, since INVISIBLE still
        // takes layout room.
        holder.invitationCode.setVisibility(View.INVISIBLE);
        // The VIP badge shows only when postal equals "1"; any other value hides it.
        holder.vipIcon.setVisibility(item.postal.equals("1") ? View.VISIBLE : View.GONE);

        String url = item.getHeadimgurl();
        ImageUtils.displayImage(parent.getContext(), url, holder.headImg);
        return convertView;
    }

}
