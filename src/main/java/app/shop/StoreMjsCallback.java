/*
 * Delivers one store's activity lookup to CartPresenter.setActivities, tagged with the store id
 * fixed when the request was sent.
 */
package app.shop;

import com.hk.seldeno.entity.MallStoreMjsInfo;
import com.hk.seldeno.entity.MjsActivity;

import java.util.List;

import app.mvp.view.MessageView2;

class StoreMjsCallback extends callback.BaseCallback<MallStoreMjsInfo>{

  final CartPresenter presenter;
  final String storeId;

  StoreMjsCallback(
      CartPresenter presenter,
      MessageView2 l1,
      app.mvp.view.LifecycleView c1,
      String storeId) {
    super(l1, c1);


    this.presenter = presenter;
    this.storeId = storeId;

  }

  @Override
  public void onSuccess(MallStoreMjsInfo mjsInfo) {
    // A missing outer data, a missing inner data or an empty list all become null, which
    // setActivities needs because it reads element 0 of any non-null list.
    List<MjsActivity> activities = mjsInfo.data == null ? null :
        mjsInfo.data.data == null ? null :
            mjsInfo.data.data.isEmpty() ? null :
                mjsInfo.data.data;

    presenter.setActivities( storeId, activities);
  }
}
