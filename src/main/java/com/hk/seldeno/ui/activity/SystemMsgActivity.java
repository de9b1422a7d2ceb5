/*
 * Shows the system message list: it sets the navigation title, places a SystemMessageFragment in
 * the body container, and sends an analytics event every time the screen resumes.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.WindowManager;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.SystemMessageFragment;

import analytics.Analytics;

public class SystemMsgActivity extends BaseActivity {

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // initViews must run before the next line, because titleView stays null until it is looked
        // up.
        initViews();
        titleView.setText(getResources().getString(R.string.system_msg_title));

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever is already in body_fragment. The fragment is added with an
        // empty tag, and this class never looks it up by tag.
        fragmentTransaction.replace(R.id.body_fragment, new SystemMessageFragment(), "");
        fragmentTransaction.commit();

    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.navigation_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, not just on creation, so returning from another screen counts
        // again.
        Analytics.onEvent(this, "umAcountSystemMsg");
    }
}
