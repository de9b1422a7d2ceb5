/*
 * Handles the reply to an invitation-code request for QuickSubmitOrderActivity. A usable code is
 * saved on the order data and shown on screen, and the loading dialog is closed when the request
 * finishes.
 */
package com.hk.seldeno.ui.activity;

import android.text.TextUtils;

import com.hk.seldeno.entity.StoreVendorCode;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class InvitationCodeResponseHandler extends JsonResponseHandler {
   final QuickSubmitOrderActivity activity;

   InvitationCodeResponseHandler(QuickSubmitOrderActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
      super.onSuccess(statusCode, headers, responseBody);
      StoreVendorCode vendorCode = JsonParser.getInstance().parse(responseBody, StoreVendorCode.class);
      // A code such as AB12 is saved as it is but shown as AB12-; a failed check or an empty code
      // leaves both the order data and the view unchanged.
      if(this.checkResult(vendorCode, this.activity) && !TextUtils.isEmpty(vendorCode.data)) {
         this.activity.orderData.invitation = vendorCode.data;
         this.activity.vendorCodeView.setText(this.activity.orderData.invitation + "-");
      }

   }

   @Override
   public void onFinish() {
      super.onFinish();
      this.activity.loadingDialog.dismiss();
   }
}
