/*
 * Handles the delete button on a message row. It closes every open swipe row, then posts a
 * TitleEvent carrying the message id in its title field; this listener removes nothing from the
 * adapter itself.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

import com.hk.seldeno.entity.SystemMsgItem;

import app.event.TitleEvent;

import de.greenrobot.event.EventBus;

class SystemMsgDeleteListener implements View.OnClickListener {

    final SystemMsgAdapter adapter;
    final SystemMsgItem.DatasEntity message;

    SystemMsgDeleteListener(SystemMsgAdapter adapter, SystemMsgItem.DatasEntity message){
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        SystemMsgItem.DatasEntity info = message;
        adapter.closeAllItems();
        TitleEvent event = new TitleEvent();
        event.title = info.message_id;
        EventBus.getDefault().post(event);
    }
}
