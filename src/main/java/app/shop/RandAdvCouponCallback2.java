package app.shop;

import com.hk.seldeno.entity.RandAdvCouponItem;

import callback.SimpleCallback;
import hr.bk_2;
import app.mvp.view.MessageView2;

/**
 * Emits the ad coupon reply; on failure it emits null so the pairing with the goods request still
 * completes.
 */
class RandAdvCouponCallback2 extends SimpleCallback<RandAdvCouponItem> {
    final RandAdvCouponFetcher2 owner;
    final bk_2<RandAdvCouponItem> router;

    RandAdvCouponCallback2(RandAdvCouponFetcher2 owner, MessageView2 view2, bk_2<RandAdvCouponItem> view) {
        super(view2);
        this.owner = owner;
        router = view;
    }

    @Override
    public void onSuccess(RandAdvCouponItem bean) {
        router.a_(bean);
    }

    @Override
    public boolean onFailure(int errorCode, String errorMessage, boolean isShow) {
        // Null is emitted before the base failure handling runs.
        router.a_(null);
        return super.onFailure(errorCode, errorMessage, isShow);
    }
}
