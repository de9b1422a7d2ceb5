/*
 * Places a PersonalInfoFragment directly in the window's content area and passes all the launching
 * intent's extras to it as arguments. It also makes the status bar transparent.
 */
package com.hk.seldeno.sns.ui.activity;

import android.os.Bundle;

import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.fragment.BaseFragment;

import app.posts.PersonalInfoFragment;

public class PersonalInfoActivity extends BaseActivity {

    /**
     * Extra keys callers set; the fragment receives them through the forwarded extras bundle.
     */
    public static final String EXTRA_USER_ID_KEY = "EXTRA_USER_ID";
    public static final String EXTRA_USER_NICKNAME_KEY = "EXTRA_USER_NICKNAME";
    public static final String EXTRA_USER_AVATAR_KEY = "EXTRA_USER_AVATAR";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseFragment fragment = new PersonalInfoFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, fragment.getFragmentTag())
                .commit();
    }

    @Override
    protected void applyWindowInsets() {
        setStatusBarColor(android.R.color.transparent);
    }

    /**
     * True only when the base class's presenter exists and reports the status bar as available
     * with tinting enabled. Check it before calling getStatusBarHeight, which uses presenter
     * without a null check.
     */
    public boolean isReady() {
        return presenter != null && presenter.isStatusBarAvailable()
                && presenter.isStatusBarTintEnabled();
    }

    @Override
    public int getStatusBarHeight() {
        return presenter.getConfig().getStatusBarHeight();
    }

}
