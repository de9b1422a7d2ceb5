/*
 * One click listener shared by the chat screen's buttons, which dispatches on the clicked view's
 * id to the ChatActivity it was built with.
 */
package com.hk.seldeno.sns.ui.activity;

import android.view.View;

import com.hk.seldeno.R;

/**
 * Handles the chat screen's back and personal-info buttons; other ids are ignored.
 */
class ChatClickListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                activity.finish();
                break;
            case R.id.btn_personal_info:
                activity.openPersonalInfo();
                break;
            // Clicks from any other view that uses this listener do nothing.
            default:
                break;
        }
    }
}
