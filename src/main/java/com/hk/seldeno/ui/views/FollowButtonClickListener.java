/*
 * Click handler for a follow-list item: the follow button toggles following, and the chat button
 * opens chat when the user is logged in or the login screen otherwise.
 */
package com.hk.seldeno.ui.views;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;

class FollowButtonClickListener implements View.OnClickListener {
    final FansFolloweeItemView followItemView;

    FollowButtonClickListener(FansFolloweeItemView itemView) {
        followItemView = itemView;
    }

    @Override
    public void onClick(View v) {
        // Views with any other id are ignored.
        switch (v.getId()) {
            case R.id.btn_follow:
                followItemView.followOrUnfollow2();
                break;
            case R.id.btn_chat:
                if (LoginManager.getInstance().isLoggedIn()) {
                    followItemView.openChat();
                } else {
                    followItemView.openLogin();
                }
                break;
        }
    }
}
