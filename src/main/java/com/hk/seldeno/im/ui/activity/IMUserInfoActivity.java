/*
 * Shows a user's profile inside a base activity that hosts a single fragment: createFragment
 * supplies a FriendInfoFragment, and onCreate sets the title after the base class has run its own
 * setup.
 */
package com.hk.seldeno.im.ui.activity;

import android.os.Bundle;

import app.chat.FriendInfoFragment;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseSimpleTitleAndFragmentActivity;
import com.hk.seldeno.ui.fragment.BaseFragment;

/**
 * 联系人查看资料
 */
public class IMUserInfoActivity extends BaseSimpleTitleAndFragmentActivity {

    /**
     * 要查看的用户信息
     */
    public static final String USER_INFO_EXTRA = "EXTRA_USER_INFO";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.im_title_user_info);
    }

    @Override
    protected BaseFragment createFragment() {
        return new FriendInfoFragment();
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

}
