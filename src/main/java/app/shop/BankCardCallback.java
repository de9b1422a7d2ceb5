/*
 * Receives the bank-card list reply and reports the number of cards to the bank-card presenter's
 * view as its status.
 */
package app.shop;

import com.hk.seldeno.entity.BankCardListInfo;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

class BankCardCallback extends BaseCallback<BankCardListInfo> {
    final BankCardPresenter presenter;

    BankCardCallback(BankCardPresenter presenter, MessageView2 messageView, LifecycleView view2) {
        super(messageView, view2);
        this.presenter = presenter;
    }

    @Override
    public void onResult(BankCardListInfo info) {
        // A missing list counts as zero cards, so the view gets 0 instead of a failure; three
        // cards give status 3.
        int status = info.data != null ? info.data.size() : 0;
        presenter.view.setStatus(status);
    }
}
