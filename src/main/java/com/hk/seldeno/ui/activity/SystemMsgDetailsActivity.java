/*
 * Shows one system message whose title and body come from the "msgTitle" and "msgContent" intent
 * extras. The title appears both in the navigation bar and as the message heading, and an
 * analytics event is sent on every resume.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.hk.seldeno.R;

import analytics.Analytics;

public class SystemMsgDetailsActivity extends BaseActivity {

    private TextView navigationTitleView;

    private TextView msgTitleView;
    private TextView msgContentView;

    private String msgTitle = "";
    private String msgContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg_details);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The views must be found before loadMessage writes text into them.
        initViews();
        loadMessage();
    }


    private void initViews() {
        navigationTitleView = (TextView) findViewById(R.id.navigation_title);
        msgTitleView = (TextView) findViewById(R.id.msg_title);
        msgContentView = (TextView) findViewById(R.id.msg_content);
    }

    private void loadMessage() {

        Intent intent = getIntent();
        // These values replace the empty-string defaults, so a missing extra leaves the field null
        // rather than "".
        msgTitle = intent.getStringExtra("msgTitle");
        msgContent = intent.getStringExtra("msgContent");

        navigationTitleView.setText(msgTitle);
        msgTitleView.setText(msgTitle);
        msgContentView.setText(msgContent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onEvent(this, "umAcountSystemMsgDetails");
    }
}
