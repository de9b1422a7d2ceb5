/*
 * Handles the reply to StoreSettingPresenter.submitSetting. A successful save only hides the
 * progress indicator, and other outcomes are left to BaseCallback.
 */
package app.shop;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.LoadableView;
import com.hk.seldeno.entity.SimpleResult1;

class SimpleResultCallback extends BaseCallback<SimpleResult1> {
    final StoreSettingPresenter presenter;

    SimpleResultCallback(StoreSettingPresenter presenter, LoadableView loadableView, LifecycleView lifecycleView) {
        super(loadableView, lifecycleView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SimpleResult1 simpleResult) {
        presenter.view.hideProgress();
    }
}
