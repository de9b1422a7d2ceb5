/*
 * Applies a status reply to PinTuanPresenter and its view. Every success and failure path calls
 * showBanner first. A null reply or null data, like a failure, shows only the rule section.
 * Otherwise the data is stored and each section is shown or swapped for its fallback. Then
 * renderStatus runs, and for full or fail states with a non-empty act_list the list is shown and
 * the countdown started.
 */
package app.shop;

import com.hk.seldeno.utils.JsonResponseHandler;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.PinTuanStatus;
import com.hk.seldeno.utils.StringUtils;

class PinTuanStatusCallback extends JsonResponseHandler<PinTuanStatus> {

    final PinTuanPresenter presenter;

    PinTuanStatusCallback(PinTuanPresenter presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PinTuanStatus data) {
        presenter.view.showBanner();

        // pinTuanData keeps its previous value here.
        if (data == null || data.data==null) {
            presenter.view.showRule();
        } else {
            // Stored before renderStatus and any later check on the presenter, because they read
            // this field.
            presenter.pinTuanData = data.data;


            // 活动信息
            if (presenter.pinTuanData.act_info != null) {
                presenter.view.showActInfo(presenter.pinTuanData.act_info);
            }

            // 团下单列表
            if (presenter.pinTuanData.member_list != null) {
                presenter.view.showMembers(presenter.pinTuanData.member_list, presenter.pinTuanData.leave_people);
            }

            // 猜你喜欢
            if (presenter.pinTuanData.guss_like != null && presenter.pinTuanData.guss_like.size()!=0) {
                // A null or empty guss_like list gives showFailed instead.
                presenter.view.showRecommend(presenter.pinTuanData.guss_like);
            } else {
                presenter.view.showFailed();
            }

            // A null act_info or empty mobile_body gives showNetError instead.
            if (data.data.act_info!=null&&!StringUtils.isEmpty(data.data.act_info.mobile_body)) {
                presenter.view.showHint(data.data.act_info.mobile_body);
            } else {
                presenter.view.showNetError();
            }

            // 渲染显示并准备操作
            presenter.renderStatus();

            // Only full or fail with a non-empty act_list starts the countdown. wait, success, an
            // empty state or an empty list all give showEmpty.
            if (StringUtils.isNotEmpty(presenter.pinTuanData.act_state) &&
                    (PinTuanPresenter.STATUS_FULL.equals(presenter.pinTuanData.act_state)
                            || PinTuanPresenter.STATUS_FAIL.equals(presenter.pinTuanData.act_state))) {
                if (presenter.pinTuanData.act_list != null && presenter.pinTuanData.act_list.size() > 0) {
                    presenter.view.showActList(presenter.pinTuanData.act_list);
                    presenter.startCountdown();
                } else {
                    presenter.view.showEmpty();
                }
            } else {
                presenter.view.showEmpty();
            }
        }
    }

    @Override
    public boolean onFailure(int statusCode, String error, boolean hasResponse) {
        // Base handling runs first, then the same banner and rule as the null-data case. True is
        // returned whatever the base returned.
        super.onFailure(statusCode, error, hasResponse);
        presenter.view.showBanner();
        presenter.view.showRule();

        return true;
    }
}
