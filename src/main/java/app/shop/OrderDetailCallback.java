/*
 * Shows the mall order detail reply. Loading is hidden first. A reply without data makes the view
 * load the order itself, and a full reply is shown whole.
 */
package app.shop;

import app.mvp.view.MessageView2;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.entity.MallOrderDetailEntity;

class OrderDetailCallback extends JsonResponseHandler<MallOrderDetailEntity> {
    final OrderDetailPresenter presenter;

    OrderDetailCallback(OrderDetailPresenter presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MallOrderDetailEntity response) {
        presenter.view.hideLoading();
        if(response == null || response.data == null) {
            presenter.view.loadOrder();
        } else {
            presenter.view.showOrder(response);
        }
    }
}
