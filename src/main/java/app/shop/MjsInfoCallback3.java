/*
 * Handles the MJSInfo response for OrderPaymentPresenter. On a usable list it stores the response,
 * selects the first activity and fetches discounts. A missing or empty list, or a failure while
 * online, clears the activity instead.
 */
package app.shop;

import com.hk.seldeno.entity.MJSInfo;
import com.hk.seldeno.entity.MjsActivity;

import com.hk.seldeno.utils.JsonResponseHandler;
import app.mvp.view.MessageView2;

class MjsInfoCallback3 extends JsonResponseHandler<MJSInfo> {
    final OrderPaymentPresenter presenter;

    MjsInfoCallback3(OrderPaymentPresenter presenter, MessageView2 messageView2) {
        super(messageView2);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MJSInfo response) {
        // Each level is null-checked before use; with a list of three activities only index 0 is
        // selected, and an empty list falls through to setActivity(null).
        if (response != null && response.data != null && response.data.data != null && !response.data.data.isEmpty()) {
            presenter.mjsInfo = response;
            presenter.setActivity(response.data.data.get(0));
            presenter.fetchDiscount(true);
            return;
        }
        presenter.setActivity((MjsActivity) null);
    }

    @Override
    public boolean onFailure(int code, String message, boolean isOffline) {
        // An offline failure keeps the current activity, and the base handler decides the return
        // value in both cases.
        if (!isOffline) {
            presenter.setActivity((MjsActivity) null);
        }
        return super.onFailure(code, message, isOffline);
    }
}
