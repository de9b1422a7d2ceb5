/*
 * Renders the group-buy detail reply. It stores the detail on the presenter, shows the main info
 * and images, then either the join records with a running countdown or the join state. It also
 * shows the goods description or refreshes, sets whether joining is allowed, and shows the end
 * time. A missing body or a failed request shows the empty state.
 */
package app.shop;

import com.hk.seldeno.entity.PinTuanDetail;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import com.hk.seldeno.utils.JsonResponseHandler;
import app.mvp.view.MessageView2;

class PinTuanDetailCallback extends JsonResponseHandler<PinTuanDetail> {
    final PinTuanDetailPresenter owner;

    PinTuanDetailCallback(PinTuanDetailPresenter owner, MessageView2 view2) {
        super(view2);
        this.owner = owner;
    }

    @Override
    public void onSuccess(PinTuanDetail item) {
        // showError runs first on every successful reply, before the data check.
        owner.view.showError();
        if (item == null || item.data == null) {
            owner.view.showEmpty();
            return;
        }
        owner.detail = item.data;
        owner.view.showPinTuan(item.data);
        owner.view.showImages(item.data.mall_goods_images);
        // No join records means onJoin and no countdown; any record starts the presenter's
        // countdown.
        if (item.data.act_join_record == null || item.data.act_join_record.size() == 0)
            owner.view.onJoin();
        else {
            owner.view.showJoinRecords(item.data.act_join_record);
            owner.startCountdown();
        }
        if (item.data.goods_info == null || StringUtils.isEmpty(item.data.goods_info.mobile_body))
            owner.view.refresh();
        else
            owner.view.showHint(item.data.goods_info.mobile_body);
        if (StringUtils.isNotEmpty(owner.detail.buy_limit)) {
            // buy_limit arrives as a string and is converted with ImageUtils.toInt; a limit of 0
            // never disables joining. For example, a limit of 2 with 2 past buys disables it,
            // while 3 with 2 keeps it enabled.
            int buy_limit = ImageUtils.toInt(owner.detail.buy_limit);
            if (buy_limit != 0 && buy_limit <= owner.detail.member_buy_times)
                owner.view.setJoinEnabled(false);
            else
                owner.view.setJoinEnabled(true);
        } else
            owner.view.setJoinEnabled(true);
        owner.view.showTitle(item.data.act_end_time);
    }

    @Override
    public boolean onFailure(int errorCode, String errorMessage, boolean isShow) {
        super.onFailure(errorCode, errorMessage, isShow);
        owner.view.showError();
        owner.view.showEmpty();
        return true;
    }
}
