/*
 * Handles the answer to clearing the selected cart lines. On success it marks activities dirty and
 * reloads the whole cart; on failure it runs the base handling and then calls showLogin.
 */
package app.shop;

import com.hk.seldeno.entity.SimpleResult1;

import app.mvp.view.MessageView2;

class ClearCartCallback extends callback.BaseCallback<SimpleResult1> {

  final CartPresenter presenter;

  ClearCartCallback(CartPresenter presenter, MessageView2 l1, app.mvp.view.LifecycleView c1) {
    super(l1, c1);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(SimpleResult1 noop) {

    presenter.activityDirty = true;
    presenter.loadMjsStore();
  }

  @Override
  public void onFailure() {
    super.onFailure();
    presenter.view.showLogin();
  }
}
