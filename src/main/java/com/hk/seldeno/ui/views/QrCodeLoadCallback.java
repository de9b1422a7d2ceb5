/*
 * Image-load callback for the vCard popup's QR image. It records in qrLoaded whether the image
 * arrived, which the popup checks before saving or sharing, and it toasts a failure message on
 * error.
 */
package com.hk.seldeno.ui.views;

import com.hk.seldeno.R;
import com.squareup.picasso.Callback;

class QrCodeLoadCallback implements Callback {
    final VCardPopup vcard;

    QrCodeLoadCallback(VCardPopup vcard) {
        this.vcard = vcard;
    }

    @Override
    public void onSuccess() {
        vcard.qrLoaded = true;
    }

    @Override
    public void onError() {
        CustomToast.showText(vcard.activity.getString(R.string.qrcode_load_failed));
        vcard.qrLoaded = false;
    }
}
