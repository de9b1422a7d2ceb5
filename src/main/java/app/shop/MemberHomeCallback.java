package app.shop;

import com.hk.seldeno.entity.MemberHomeItem;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

/**
 * Shows the member home item, but only while the view's shouldIgnoreReplies check returns false.
 */
class MemberHomeCallback extends BaseCallback<MemberHomeItem> {
    final MemberHomePresenter presenter;

    MemberHomeCallback(MemberHomePresenter presenter, MessageView2 messageView, LifecycleView lifecycleView) {
        super(messageView, lifecycleView);
        this.presenter = presenter;
    }

    @Override
    public void onResult(MemberHomeItem memberHomeItem) {
        // Every callback of this presenter uses the same negated shouldIgnoreReplies check and
        // drops the result when it is true.
        if (!presenter.view.shouldIgnoreReplies()) {
            presenter.view.showMemberHome(memberHomeItem);
        }
    }
}
