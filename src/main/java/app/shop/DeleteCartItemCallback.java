/*
 * Applies a successful server-side deletion of one cart line to CartPresenter's local list. The
 * group and goods positions, the goods list, the goods and its store are captured when the request
 * is made. On success the line is dropped, and the store too if it became empty; totals are
 * redrawn when the removed line was selected, and the store's activities are refetched. Failure
 * runs the base handling and then showLogin.
 */
package app.shop;

import com.hk.seldeno.entity.CartListEntity.DataBean;
import com.hk.seldeno.entity.CartListEntity.DataBean.CartListBean;
import com.hk.seldeno.entity.SimpleResult1;

import java.util.List;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class DeleteCartItemCallback extends callback.BaseCallback<SimpleResult1>{

  final CartPresenter presenter;
  final int groupIndex;
  final int goodsIndex;
  final List goodsList;
  final CartListBean goods;
  final DataBean store;

  DeleteCartItemCallback(
      CartPresenter presenter,
      MessageView2 l1,
      LifecycleView c1,
      int groupIndex, int goodsIndex, List goodsList,
      CartListBean goodsBean, DataBean store
  ) {
    super(l1, c1);
    this.presenter = presenter;
    this.groupIndex = groupIndex;
    this.goodsIndex = goodsIndex;
    this.goodsList = goodsList;
    this.goods = goodsBean;
    this.store = store;
  }

  @Override
  public void onSuccess(SimpleResult1 noop) {

    // The view receives the positions before the list is changed.
    presenter.view.setCounts(groupIndex, goodsIndex);

    // On the raw List an int argument picks remove(int), so the line is removed by index.
    goodsList.remove(goodsIndex);
    if (goodsList.isEmpty()) {

      // remove current store
      presenter.carts.remove(groupIndex);
      if (presenter.carts.isEmpty()) {
        presenter.view.hideRetry();

      } else {
        if (goods.isSelect) {
          presenter.view.showItemError(presenter.countSelected(), presenter.calculateTotal());
        }
        presenter.view.showEmpty();

      }
    } else {
      if (goods.isSelect) {
        presenter.view.showItemError(presenter.countSelected(), presenter.calculateTotal());
      }
      presenter.view.showEmpty();
    }

    presenter.activityDirty = true;
    // For a store just removed, no selected goods are found and setActivities finds no store, so
    // only the totals are redrawn.
    presenter.loadActivities(store.store_id);
  }

  @Override
  public void onFailure() {
    super.onFailure();
    presenter.view.showLogin();
  }
}
