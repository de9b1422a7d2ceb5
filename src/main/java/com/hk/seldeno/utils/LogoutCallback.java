/*
 * Logs the outcome of the SDK logout started by HuanXinManager.logout2. It changes no state and
 * ignores progress reports.
 */
package com.hk.seldeno.utils;

import com.easemob.EMCallBack;

class LogoutCallback implements EMCallBack {
    final HuanXinManager owner;

    LogoutCallback(HuanXinManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        Debug.li(owner.getTag(), "logout success");
    }

    @Override
    public void onError(int code, String message) {
        Debug.li(owner.getTag(), "logout failed");
    }

    @Override
    public void onProgress(int progress, String status) {

    }

}
