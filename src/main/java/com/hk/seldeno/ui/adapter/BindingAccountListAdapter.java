/*
 * Shows the bound accounts held by ListDataAdapter in item_account_manage rows. getView reuses
 * rows through a ViewHolder kept in the tag, then calls bindItem. bindItem loads the avatar, sets
 * the name and invitation code, places a login-type icon to the right of the name, and toggles the
 * current-account check and the postal badge.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.AccountBindingResult;
import com.hk.seldeno.utils.ImageUtils;

public class BindingAccountListAdapter extends ListDataAdapter<AccountBindingResult.DataBean> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_manage, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindItem(position, holder);
        return convertView;
    }

    void bindItem(int position, ViewHolder holder) {
        // The context comes from the holder's own view, so bindItem needs no context stored on the
        // adapter.
        Context context = holder.account_avatar.getContext();

        AccountBindingResult.DataBean item = getItem(position);
        ImageUtils.loadImage(context, item.member_avatar, holder.account_avatar, R.drawable.default_avatar);
        holder.account_nickname.setText(item.member_truename);
        holder.account_invitation_code.setText(item.invitation);
        int resourceId;
        // Only a member_type of exactly "wx" gets the wechat icon; any other value, null included,
        // gets the phone icon, because TextUtils.equals accepts null.
        if (TextUtils.equals("wx", item.member_type)) {
            resourceId = R.drawable.login_type_wechat;
        } else {
            resourceId = R.drawable.login_type_phone;
        }
        // The icon goes into the right drawable slot, and passing 0 for the other slots clears any
        // left, top or bottom drawable.
        holder.account_nickname.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                resourceId, 0);
        // GONE rather than INVISIBLE, so the check takes no space on a row whose account is not
        // current.
        holder.check_indicator.setVisibility(item.current ? View.VISIBLE
                : View.GONE);
        // The badge shows only when postal equals "1"; postal must be non-null, because equals is
        // called on it.
        holder.iv_psbc_vip.setVisibility(item.postal.equals("1") ? View.VISIBLE
                : View.GONE);
    }

    static class ViewHolder {
        @BindView(R.id.account_avatar)
        ImageView account_avatar;
        @BindView(R.id.account_nickname)
        TextView account_nickname;
        @BindView(R.id.check_indicator)
        ImageView check_indicator;
        @BindView(R.id.account_invitation_code)
        TextView account_invitation_code;
        @BindView(R.id.iv_psbc_vip)
        ImageView iv_psbc_vip;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
