/*
 * Handles the reply to the activity request from loadGoodsDetail. A non-empty list is stored on
 * the presenter, and its first entry's type and description go to view.showCouponText. An empty or
 * missing list leaves any earlier list in place, and a null data block does nothing at all.
 */
package app.shop;

import com.hk.seldeno.entity.MJSInfo;
import com.hk.seldeno.entity.MjsActivity;

import com.hk.seldeno.utils.JsonResponseHandler;
import app.mvp.view.MessageView2;

class MjsInfoCallback extends JsonResponseHandler<MJSInfo> {

    final GoodsDetailPresenter presenter;

    MjsInfoCallback(GoodsDetailPresenter presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MJSInfo info) {
        if (info.data != null) {
            if (info.data.data != null && !info.data.data.isEmpty()) {
                presenter.mjsActivities = info.data.data;

                MjsActivity activity = info.data.data.get(0);
                presenter.view.showCouponText(activity.mj_type, activity.mj_desc);
            }

            // The title is redrawn whenever a data block arrives, so its activity flag follows
            // whatever list is stored now.
            presenter.showGoodsTitle();
        }
    }
}
