/*
 * Handles the promotion reply for a product. It stores the whole activity list on
 * GoodsDetailPresenter2 and shows the type and description of the first entry.
 */
package app.shop;

import com.hk.seldeno.entity.MJSInfo;
import com.hk.seldeno.entity.MjsActivity;

import com.hk.seldeno.utils.JsonResponseHandler;
import app.mvp.view.MessageView2;

class MjsActivityCallback extends JsonResponseHandler<MJSInfo>{
    final GoodsDetailPresenter2 presenter;

    MjsActivityCallback(GoodsDetailPresenter2 presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MJSInfo mjs) {
        // A null or empty list leaves the stored list as it was and shows no banner.
        if (mjs.data != null && mjs.data.data != null && !mjs.data.data.isEmpty()) {
            presenter.mjsActivities = mjs.data.data;

            // Only index 0 reaches the banner; showPrivilegeInfo later shows the full list.
            MjsActivity activity = mjs.data.data.get(0);
            presenter.view.showPromotion(activity.mj_type, activity.mj_desc);
        }
    }
}
