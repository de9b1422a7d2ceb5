/*
 * Handles clicks in IMChatActivity: back finishes the screen, and the personal-info button opens
 * personal info when the chat was entered from the find screen and friend info otherwise. Any
 * other view id is ignored.
 */
package com.hk.seldeno.im.ui.activity;

import android.view.View;

import com.hk.seldeno.R;

class ChatClickListener implements View.OnClickListener {
    final IMChatActivity activity;

    ChatClickListener(IMChatActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_back:
                activity.finish();
                break;
            case R.id.btn_personal_info:
                // 若从查找栏点进来，点击则先打开个人信息
                if (activity.enterFromFind) {
                    activity.openPersonalInfo();
                } else {
                    activity.openFriendInfo();
                }
                break;
            default:
                break;
        }
    }

}
