/*
 * Shows the new-activity banner and ads from the reply. A missing reply, missing data, or a
 * missing or empty ad list only stops the view's refresh, and no promotion group is shown.
 */
package app.shop;

import app.mvp.view.MessageView2;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.entity.NewActivityEntity;

class NewActivityCallback extends JsonResponseHandler<NewActivityEntity> {
    final HomePresenter presenter;

    NewActivityCallback(HomePresenter presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NewActivityEntity response) {
        if (response == null || response.data == null || response.data.adv == null || response.data.adv.size() <= 0) {
            presenter.view.stopRefresh();
        } else {
            presenter.view.showPromotionGroup(response.data.banner, response.data.adv);
        }
    }
}
