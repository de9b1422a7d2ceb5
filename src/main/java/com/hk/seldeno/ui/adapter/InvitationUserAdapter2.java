/*
 * Shows invited users as list rows with avatar, account-type icon, name, invitation code and join
 * time. getView binds each entry into a holder cached on the row's tag. It uses the constructor's
 * context for the formatted invitation code and the parent's context for the other strings and the
 * avatar load.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PromotionRelationItem;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.ImageUtils;

public class InvitationUserAdapter2 extends ListDataAdapter<PromotionRelationItem.DataEntity.RelationListEntity> {
    private final Context context;

    public InvitationUserAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvitationUserHolder holder;
        View v;
        if (convertView == null) {
            holder = new InvitationUserHolder();
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.invitation_user_list_item, parent, false);
            holder.avatar = (RoundAngleImageView) v.findViewById(R.id.head_img);
            holder.accountType = (ImageView) v.findViewById(R.id.iv_account_type);
            holder.name = (TextView) v.findViewById(R.id.fans_name);
            holder.invitationCode = (TextView) v.findViewById(R.id.tv_invitation_code);
            holder.createTime = (TextView) v.findViewById(R.id.create_time);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (InvitationUserHolder) v.getTag();
        }
        PromotionRelationItem.DataEntity.RelationListEntity invitationUser = getItem(position);
        // member_type must be non-null, since equals is called on it. "mobile" and "wx" each pick
        // an icon, and any other type leaves the icon the recycled row last showed.
        if (invitationUser.member_type.equals("mobile")) {
            holder.accountType.setImageResource(R.drawable.ic_mobile);
        } else if (invitationUser.member_type.equals("wx")) {
            holder.accountType.setImageResource(R.drawable.ic_weixin);
        }
        holder.name.setText(invitationUser.member_truename);
        holder.invitationCode.setText(context.getString(R.string.format_invitaion, invitationUser.invitation));
        // The join time is the localized label followed by member_time formatted as year-month-day
        // hours:minutes.
        holder.createTime.setText(parent.getResources().getString(R.string.join_time) + DateUtils.formatDate(invitationUser.member_time, "yyyy-MM-dd HH:mm"));
        // With no avatar, the row's image is cleared.
        if( invitationUser.member_avatar != null ) {
            ImageUtils.loadImage(parent.getContext(),invitationUser.member_avatar,holder.avatar);
        } else {
            holder.avatar.setImageDrawable(null);
        }
        return v;
    }

    /**
     * Caches the row's child views so recycled rows skip the id lookups.
     */
    public class InvitationUserHolder {
        ImageView avatar;
        ImageView accountType;
        TextView name;
        TextView invitationCode;
        TextView createTime;
    }
}
