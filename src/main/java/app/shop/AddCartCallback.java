/*
 * Runs after an add-to-cart request succeeds. It adds the requested count to the presenter's cart
 * quantity, then shows the new total and passes it to the model.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.SimpleResult1;
import callback.BaseCallback;

// 商品加入购物车
class AddCartCallback extends BaseCallback<SimpleResult1> {
    final GoodsDetailPresenter2 presenter;
    final int count;

    AddCartCallback(GoodsDetailPresenter2 presenter, MessageView2 view, LifecycleView lifecycle, int count) {
        super(view, lifecycle);
        this.presenter = presenter;
        this.count = count;
    }

    @Override
    public void onSuccess(SimpleResult1 response) {
        // The count is added to the quantity, not used in place of it, so adding 2 to a cart of 3
        // shows 5.
        presenter.quantity += count;
        presenter.view.showStock(presenter.quantity);
        presenter.model.setDistributionType(presenter.quantity);
    }
}
