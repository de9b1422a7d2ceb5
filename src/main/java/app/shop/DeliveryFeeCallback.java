/*
 * Copies the two offpay hash values from a delivery-fee reply into CouponOrderPresenter's
 * offpayHash and offpayHashBatch fields, logging the content under the presenter's tag.
 */
package app.shop;

import com.hk.seldeno.entity.MallDeliveryFee;
import com.hk.seldeno.utils.Debug;

import com.hk.seldeno.utils.JsonResponseHandler;
import app.mvp.view.MessageView2;

class DeliveryFeeCallback extends JsonResponseHandler<MallDeliveryFee> {
    final CouponOrderPresenter presenter;

    DeliveryFeeCallback(CouponOrderPresenter presenter, MessageView2 messageView) {
        super(messageView);
        this.presenter = presenter;
    }

    @Override
    public void handleResult(MallDeliveryFee mallDeliveryFee) {
        // Both hashes are taken only when content is non-empty; null data, null content or empty
        // content leaves the presenter's earlier values in place.
        if (mallDeliveryFee.data != null && mallDeliveryFee.data.content != null && !mallDeliveryFee.data.content.isEmpty()) {
            Debug.li(this.presenter.tag(), mallDeliveryFee.data.content + "");
            this.presenter.offpayHash = mallDeliveryFee.data.offpay_hash;
            this.presenter.offpayHashBatch = mallDeliveryFee.data.offpay_hash_batch;
        }
    }
}
