/*
 * Hosts a ContactMatchFragment below the base activity's title bar, sets the contact title after
 * the base onCreate, turns on up navigation, and skips the base class's saving of instance state.
 */
package com.hk.seldeno.im.ui.activity;

import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseSimpleTitleAndFragmentActivity;
import com.hk.seldeno.ui.fragment.BaseFragment;

import app.chat.ContactMatchFragment;

/**
 * IM的联系人列表
 * 
 * 
 */
public class IMContactListActivity extends BaseSimpleTitleAndFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.im_title_contact);
    }

    @Override
    protected BaseFragment createFragment() {
        return new ContactMatchFragment();
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存界面状态
    }

}
