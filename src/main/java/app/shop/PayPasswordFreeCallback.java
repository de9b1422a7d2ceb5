/*
 * Writes the server's free_password value into CountdownPresenter.countdownSeconds and picks the
 * view action from it.
 */
package app.shop;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.PayPasswordFreeAmount;

class PayPasswordFreeCallback extends BaseCallback<PayPasswordFreeAmount>{
    final CountdownPresenter presenter;

    PayPasswordFreeCallback(CountdownPresenter presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PayPasswordFreeAmount data) {
        // A reply without data counts as 0 seconds.
        int seconds = data.data != null ? data.data.free_password : 0;
        presenter.countdownSeconds = seconds;
        // A positive value calls clearData, and 0 or less calls refresh. For example, 30 gives
        // clearData and 0 gives refresh.
        if(seconds > 0) {
            presenter.view.clearData();
        }else{
            presenter.view.refresh();
        }
    }
}
