/*
 * Applies the member info reply to MallMinePresenter's view and records the distributor flag on
 * the presenter, which updateView and isDistributor read later. A reply that lacks entity, data or
 * member_info ends in view.refresh() instead.
 */
package app.shop;

import com.hk.seldeno.entity.MallMineEntity;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

class MallMineInfoCallback extends BaseCallback<MallMineEntity> {
    final MallMinePresenter presenter;

    MallMineInfoCallback(MallMinePresenter presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MallMineEntity entity) {
        if (entity != null && entity.data != null && entity.data.member_info != null) {
            MallMineEntity.DataBean.MemberInfoBean infoBean = entity.data.member_info;
            // onLogout runs on every reply that has member info, before the counts. Each count
            // below reaches its setter only when it is above zero, so a zero count pushes nothing
            // to the view.
            presenter.view.onLogout();

            // 待付款
            if (infoBean.wait_oder_count > 0) {
                presenter.view.setLevel(infoBean.wait_oder_count);
            }
            if (infoBean.payed_oder_count > 0) {
                presenter.view.setPoints(infoBean.payed_oder_count);
            }
            if (infoBean.delivery_oder_count > 0) {
                presenter.view.setCoupons(infoBean.delivery_oder_count);
            }
            // 待评价
            if (infoBean.evaluation_oder_count > 0) {
                presenter.view.setOrders(infoBean.evaluation_oder_count);
            }
            // 售后
            if (infoBean.refund_oder_count > 0) {
                presenter.view.setMessageCount(infoBean.refund_oder_count);
            }

            // A null is_distribution keeps the previous flag; any other string than "0", such as
            // "1" or "", marks the member as a distributor.
            if (infoBean.is_distribution != null) {
                presenter.distributor = !infoBean.is_distribution.equals("0");
            }


            presenter.view.showMemberInfo(infoBean);
        } else {
            presenter.view.refresh();
        }
    }
}
