/*
 * Shows a static rules screen: onCreate sets the layout, then initTitle binds views with Butter
 * Knife and fills the navigation title.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;

public class PinTuanRulesActivity extends BaseActivity {

    @BindView(R.id.navigation_title)
    TextView navigation_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_tuan_rules);

        initTitle();
    }


    //ui
    private void initTitle() {
        // Binding must follow setContentView, because the title view comes from that layout.
        ButterKnife.bind(this);
        navigation_title.setText(R.string.pt_rules_title);
    }

}
