/*
 * Shows the vendor's fans with avatar, name, phone and join time, and a call button on rows whose
 * phone parses as a number. Rows are recycled through FansViewHolder stored in the view's tag. The
 * button's clicks come to this adapter, which forwards them to the listener given to
 * setCallListener, and that listener can read the phone number from the button's R.id.data tag.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.VendorFansItem;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.ImageUtils;

public class VendorFansListAdapter extends ListDataAdapter<VendorFansItem.VendorFans> implements View.OnClickListener {
    /**
     * Caches the row's child views so recycled rows skip findViewById.
     */
    public class FansViewHolder{
        ImageView avatar;
        TextView name;
        TextView phone;
        TextView joinTime;
        ImageView callButton;
    }
    private View.OnClickListener callListener;
    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        Context context = parent.getContext();
        FansViewHolder holder;
        if(contentView==null){
            holder=new FansViewHolder();
            contentView= LayoutInflater.from(context).inflate(R.layout.invitation_list_item,parent,false);
            holder.avatar=(ImageView)contentView.findViewById(R.id.head_img);
            holder.name=(TextView)contentView.findViewById(R.id.fans_name);
            holder.phone=(TextView)contentView.findViewById(R.id.fans_phone);
            holder.joinTime=(TextView)contentView.findViewById(R.id.create_time);
            holder.callButton=(ImageView)contentView.findViewById(R.id.call_invitation);
            contentView.setTag(holder);
        }else {
            holder=(FansViewHolder)contentView.getTag();
        }
        VendorFansItem.VendorFans item = getItem(position);
        holder.name.setText(item.member_name);
        holder.phone.setText(item.member_mobile);
        String add_time = DateUtils.formatDate(item.add_time);
        // Join time is the join_time resource text followed directly by the date from
        // DateUtils.formatDate.
        holder.joinTime.setText(context.getResources().getString(R.string.join_time)+add_time);
        ImageUtils.loadImage(context, item.member_avatar, holder.avatar);
        String mobile = item.member_mobile;
        // The tag is set again on every bind so a recycled button carries the number of its
        // current row.
        holder.callButton.setTag(R.id.data,mobile);
        holder.callButton.setOnClickListener(this);
        // only numeric phone numbers can be called
        boolean isNum = true;
        // For example, "12345" parses and shows the button, while "12-34" or a null mobile throws
        // NumberFormatException and hides it.
        try {
            Long.parseLong(mobile);
        }catch (NumberFormatException e){
            isNum = false;
        }
        if(isNum){
            holder.callButton.setVisibility(View.VISIBLE);
        }else{
            holder.callButton.setVisibility(View.GONE);
        }
        return contentView;
    }

    public void setCallListener(View.OnClickListener callListener) {
        this.callListener = callListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.call_invitation:
                if(callListener!=null){
                    callListener.onClick(v);
                }
                break;
        }
    }
}
