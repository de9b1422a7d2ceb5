/*
 * Shows the number that the home badge request returns as the message count on the home view.
 */
package app.shop;

import app.mvp.view.MessageView2;
import com.hk.seldeno.utils.JsonResponseHandler;

class BadgeCallback extends JsonResponseHandler<Integer> {
    final HomePresenter presenter;

    BadgeCallback(HomePresenter presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Integer count) {
        presenter.view.showMessageCount(count);
    }
}
