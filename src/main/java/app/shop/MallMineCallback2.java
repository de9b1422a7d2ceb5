/*
 * Handles the mall-mine reply for the member home screen. Unless the view asks to ignore replies,
 * an incomplete reply triggers a refresh. A complete one shows loading, sets each positive order
 * count, records the distribution flag on the presenter and shows the member info.
 */
package app.shop;

import com.hk.seldeno.entity.MallMineEntity;

import app.mvp.view.MessageView2;
import com.hk.seldeno.utils.JsonResponseHandler;

class MallMineCallback2 extends JsonResponseHandler<MallMineEntity> {
    final MemberHomePresenter presenter;

    MallMineCallback2(MemberHomePresenter presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onResult(MallMineEntity info) {
        // When shouldIgnoreReplies is true the reply is dropped entirely, and hasDistribution is
        // left unchanged.
        if (!presenter.view.shouldIgnoreReplies()) {
            if (info == null || info.data == null || info.data.member_info == null) {
                // A reply missing data or member_info refreshes the view instead of showing part
                // of it.
                presenter.view.refresh();
                return;
            }
            final MallMineEntity.DataBean.MemberInfoBean memberInfo = info.data.member_info;
            presenter.view.showLoading();
            // Only positive counts are pushed, and each goes to its own setter, so a zero count
            // calls no setter; for example, wait_oder_count 3 calls setMessageCount(3).
            if (memberInfo.wait_oder_count > 0) {
                presenter.view.setMessageCount(memberInfo.wait_oder_count);
            }
            if (memberInfo.payed_oder_count > 0) {
                presenter.view.setCouponCount(memberInfo.payed_oder_count);
            }
            if (memberInfo.delivery_oder_count > 0) {
                presenter.view.setOrderCount(memberInfo.delivery_oder_count);
            }
            if (memberInfo.evaluation_oder_count > 0) {
                presenter.view.setPendingCount(memberInfo.evaluation_oder_count);
            }
            if (memberInfo.refund_oder_count > 0) {
                presenter.view.setReviewCount(memberInfo.refund_oder_count);
            }
            if (memberInfo.is_distribution != null) {
                // Any value other than "0" counts as distribution. A null value keeps the
                // presenter's current flag, which refreshView and isDistribution read.
                presenter.hasDistribution = !memberInfo.is_distribution.equals("0");
            }
            presenter.view.showMemberInfo(memberInfo);
        }
    }
}
