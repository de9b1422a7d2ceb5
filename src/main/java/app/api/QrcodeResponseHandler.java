/*
 * Filters the QR code reply for MemberApi: only a reply with data and a non-empty member_card_url
 * reaches the normal success path, and anything else becomes a failure.
 */
package app.api;

import listener.ResponseListener;
import com.hk.seldeno.entity.Qrcode;
import com.hk.seldeno.utils.StringUtils;
import com.hk.seldeno.utils.TypedResponseHandler;

class QrcodeResponseHandler extends TypedResponseHandler<Qrcode> {
    final MemberApi owner;

    QrcodeResponseHandler(MemberApi owner, Class groupClass, ResponseListener listener) {
        super(groupClass, listener);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Qrcode qrcode, String host) {
        if (qrcode.data != null && !StringUtils.isEmpty(qrcode.data.member_card_url)) {
            super.onSuccess(qrcode, host);
        } else {
            onFailure();
        }
    }
}
