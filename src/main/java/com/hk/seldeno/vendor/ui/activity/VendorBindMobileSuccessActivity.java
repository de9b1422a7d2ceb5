/*
 * Shows the mobile number that was just bound, read from the "mobile" extra and formatted as "+86"
 * followed by groups of 3, 4 and 4 digits. For example, "13812345678" becomes "+86 138 1234 5678".
 * Any value that is not exactly 11 characters yields empty groups, which leaves just "+86" and
 * spaces.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.BaseActivity;

/**
 *  绑定手机号成功页
 */
public class VendorBindMobileSuccessActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vendor_bind_mobile_success);
        setPageBackground(R.color.gray_bg);

        String mobile = getIntent().getStringExtra("mobile");
        StringBuilder mobileBuilder = new StringBuilder();
        mobileBuilder.append("+86 ").append(sliceMobile(mobile, 0, 3)).append(" ").append(sliceMobile(mobile, 3, 7))
                .append(" ").append(sliceMobile(mobile, 7, 11));
        ((TextView) findViewById(R.id.vendor_mobile)).setText(mobileBuilder);
    }

    /**
     * Returning "" for null, empty or non-11-character input keeps the fixed substring bounds (up
     * to 11) from ever going out of range.
     */
    public String sliceMobile(String mobile, int start , int end) {
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            return "";
        }
        return mobile.substring(start, end);
    }
}
