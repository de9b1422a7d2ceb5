/*
 * Handles a click on a message row. An unread message, one whose message_open is "0", is first
 * marked "1" in the adapter's list at the captured position, redrawn and announced with a
 * MsgReadEvent carrying its id. In every case the details screen then opens with the title and
 * body as extras.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.SystemMsgItem;
import com.hk.seldeno.ui.activity.SystemMsgDetailsActivity;

import app.event.MsgReadEvent;

import de.greenrobot.event.EventBus;

class SystemMsgItemClickListener implements View.OnClickListener {

    final SystemMsgAdapter adapter;
    final SystemMsgItem.DatasEntity message;
    final int position;

    SystemMsgItemClickListener(SystemMsgAdapter adapter,SystemMsgItem.DatasEntity message,
                               int position){
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SystemMsgItem.DatasEntity info = message;
        if (info.message_open.equals("0")) {
            // The write goes through the adapter's list by position, so the change is in place
            // before the redraw that follows.
            adapter.messages.get(position).message_open = "1";
            adapter.notifyDataSetChanged();
            MsgReadEvent event = new MsgReadEvent();
            event.messageId =info.message_id;
            EventBus.getDefault().post(event);
        }
        Intent intent = new Intent();
        intent.putExtra("msgTitle", info.message_title);
        intent.putExtra("msgContent", info.message_body);
        intent.setClass(adapter.context, SystemMsgDetailsActivity.class);
        adapter.context.startActivity(intent);
    }
}
