/*
 * Applies loaded store settings to StoreSettingPresenter, turning each flag field into true only
 * when it equals 1. It then pushes the flags and store details to the view. A reply without data
 * changes nothing.
 */
package app.shop;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.LoadableView;
import com.hk.seldeno.entity.VendorSettingEntity;

class VendorSettingCallback extends BaseCallback<VendorSettingEntity> {
    final StoreSettingPresenter presenter;

    VendorSettingCallback(StoreSettingPresenter presenter, LoadableView loadableView, LifecycleView lifecycleView) {
        super(loadableView, lifecycleView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(VendorSettingEntity vendorSettingEntity) {
        VendorSettingEntity.DataBean dataBean = vendorSettingEntity.data;
        if (dataBean != null) {
            presenter.wifiEnabled = (dataBean.is_wifi == 1);
            presenter.stopCartEnabled = (dataBean.is_stopcart == 1);
            presenter.cashEnabled = (dataBean.is_cash == 1);
            presenter.zhaohangEnabled = (dataBean.zhaohang == 1);
            // The confirmed flag is true only when zhaohang and is_zhaohang are both 1, so a store
            // with zhaohang disabled never loads as switched on.
            presenter.zhaohangConfirmed = (((presenter.zhaohangEnabled) && (vendorSettingEntity.data.is_zhaohang == 1)));
            // The view is updated only after all flags are set, matching how each toggle method
            // mirrors its flag.
            presenter.view.setVisible(presenter.wifiEnabled);
            presenter.view.setEnabled(presenter.stopCartEnabled);
            presenter.view.onStateChanged(presenter.cashEnabled);
            presenter.view.setRefreshing(presenter.zhaohangConfirmed);
            presenter.view.setCheckable(presenter.zhaohangEnabled);
            //显示门头照
            presenter.view.showDialog(dataBean.store_banner, dataBean.store_avatar);
            presenter.view.showOrderDetail(dataBean.store_zy, dataBean.whole_discount, dataBean.store_phone, dataBean.per_consumption, dataBean.store_address, dataBean.store_keywords, dataBean.store_description);
            presenter.view.showWarning(dataBean.store_describe);
            presenter.view.showResult(dataBean.lat, dataBean.lng);
        }
    }
}
