/*
 * Runs when the user confirms the call dialog opened for a tel: link, passing the web client's
 * activity, whose phoneNumber was set beforehand, to
 * WebActivityPermissions.callPhoneWithPermissionCheck.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

class TelDialConfirmCallback extends ConfirmDialogFragment.ConfirmDialogCallback {

    TelDialConfirmCallback(WebActivityWebViewClient webClient) {
        this.webClient = webClient;
    }

    @Override
    public void onConfirm() {
        WebActivityPermissions.callPhoneWithPermissionCheck(webClient.activity);
    }

    final WebActivityWebViewClient webClient;
}
