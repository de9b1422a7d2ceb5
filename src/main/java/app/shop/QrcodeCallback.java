package app.shop;

import com.hk.seldeno.entity.Qrcode;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

/**
 * Passes the code result to the view, subject to the same shouldIgnoreReplies check as the other
 * callbacks.
 */
class QrcodeCallback extends BaseCallback<Qrcode> {
    final MemberHomePresenter presenter;

    QrcodeCallback(MemberHomePresenter presenter, MessageView2 messageView, LifecycleView lifecycleView) {
        super(messageView, lifecycleView);
        this.presenter = presenter;
    }

    @Override
    public void onResult(Qrcode qrcode) {
        if (!presenter.view.shouldIgnoreReplies()) {
            // The result is passed on without a null check, so the view has to accept null.
            presenter.view.showQrcode(qrcode);
        }
    }
}
