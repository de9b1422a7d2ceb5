/*
 * Shows the phone number from the EXTRA_PHONE launch extra, formatted as "+86 " plus three
 * space-separated groups. onCreate reads the extra before building the views, because initViews
 * formats the stored phone field.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseActivity;

public class BindPhoneSuccessActivity extends BaseActivity {
    public static final String EXTRA_PHONE = "EXTRA_PHONE";

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile_success);
        loadPhone();
        initViews();
    }

    private void loadPhone() {
        Intent data = getIntent();
        phone = data.getStringExtra(EXTRA_PHONE);
    }

    private void initViews() {
        // Binding happens after setContentView, so tv_phone can be found in the layout.
        ButterKnife.bind(this);
        int color = getResources().getColor(R.color.general_bg);
        setStatusBarColor(color);
        StringBuilder sb = new StringBuilder();
        // Example: "12345678901" becomes "+86 123 4567 8901". A null or wrong-length number gives
        // "+86" followed only by the separator spaces.
        sb.append("+86 ").append(getPhoneSegment(phone, 0, 3)).append(" ")
            .append(getPhoneSegment(phone, 3, 7)).append(" ")
            .append(getPhoneSegment(phone, 7, 11));
        tv_phone.setText(sb);
    }

    public String getPhoneSegment(String mobile, int start, int end) {
        // Only an 11-character number is split. Anything else, null included, yields "", so
        // substring never goes out of range for the indexes used above.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            return "";
        }
        return mobile.substring(start, end);
    }
}
