/*
 * Callback for JPush alias and tag registration. It logs success when the code is zero and failure
 * otherwise, and changes no state; the stored activity is not read.
 */
package com.hk.seldeno.vendor.ui.activity;

import com.hk.seldeno.utils.Debug;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class JpushAliasCallback implements TagAliasCallback {
    final VendorLoginActivity activity;

    JpushAliasCallback(VendorLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alias,
                                   Set<String> tags) {
        if (code == 0) {
            Debug.i("Register jpush alias and tags success! code =" + code);
        } else {
            Debug.i("Register jpush alias and tags failed! code =" + code);

        }
    }
}
