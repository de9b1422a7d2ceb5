/*
 * Applies the server's answer to a quantity change on one cart line, then refreshes totals and
 * refetches the store's activities. When isMaxStorage is 0 the requested quantity is taken;
 * otherwise the line takes goods_storage as its quantity and that value is shown as a message.
 */
package app.shop;

import com.hk.seldeno.entity.CartListEntity.DataBean.CartListBean;
import com.hk.seldeno.entity.UpdateCartNumEntity;
import com.hk.seldeno.utils.ImageUtils;

import app.mvp.view.MessageView2;

class UpdateCartNumCallback extends callback.BaseCallback<UpdateCartNumEntity>{
  final CartPresenter presenter;
  final CartListBean goods;
  final int quantity;
  final String storeId;

  UpdateCartNumCallback(
      CartPresenter presenter,
      MessageView2 l1,
      app.mvp.view.LifecycleView c1,
      CartListBean goods, int quantity, String storeId
  ) {
    super(l1, c1);
    this.presenter = presenter;
    this.goods = goods;
    this.quantity = quantity;
    this.storeId = storeId;
  }

  @Override
  public void onSuccess(UpdateCartNumEntity entity) {
    if (entity.data.isMaxStorage == 0) {

      goods.goods_num = quantity;
      // total_price is recomputed locally, so goods_price 12.5 and quantity 3 give 37.5 before
      // ImageUtils.scale(…, 2).
      goods.total_price = ImageUtils.scale(goods.goods_price * quantity, 2);

    } else {

      // Integer.parseInt throws NumberFormatException if goods_storage is not an integer string.
      int maxQuantity = Integer.parseInt(entity.data.goods_storage);
      goods.goods_num = maxQuantity;
      goods.total_price = ImageUtils.scale(goods.goods_price * maxQuantity, 2);

      presenter.view.showMessage(entity.data.goods_storage);
    }

    // Only selected lines affect count and total, so an unselected line skips this redraw.
    if (goods.isSelect) {
      presenter.view.showItemError(presenter.countSelected(), presenter.calculateTotal());
    }

    presenter.view.showEmpty();

    presenter.activityDirty = true;

    presenter.loadActivities(storeId);

  }
}
