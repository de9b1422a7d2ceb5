/*
 * Drives a PinTuan status screen. loadData sends the status request, and PinTuanStatusCallback
 * stores the reply in pinTuanData, calls renderStatus and may start the one-second countdown.
 * checkWinning, checkBottomState and share read the same stored data. The act_state string,
 * matched against the four STATUS constants, picks the view calls, and any other value does
 * nothing. checkWinning, checkBottomState and renderStatus read pinTuanData without a null check,
 * so they need a successful load first.
 */
package app.shop;

import android.app.Activity;

import app.events.LoginView;
import app.mvp.view.PinTuanStatusView;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.PinTuanStatus;
import com.hk.seldeno.utils.ShareUtils;
import com.hk.seldeno.utils.StringUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.concurrent.TimeUnit;

public class PinTuanPresenter implements LoginView {
    /**
     * 等待
     */
    public static final String STATUS_WAIT = "wait";
    /**
     * 成团
     */
    public static final String STATUS_SUCCESS = "success";
    /**
     * 失败
     */
    public static final String STATUS_FAIL = "fail";
    /**
     * 满员
     */
    public static final String STATUS_FULL = "full";

    /**
     * Package-visible so the tick and callback classes can reach the view.
     */
    PinTuanStatusView view;

    private app.api2.PinTuanStatusCallback model;
    private rx.Subscription countdownTimer;

    /**
     * Null until PinTuanStatusCallback receives a reply with non-null data.
     */
    PinTuanStatus.DataBean pinTuanData;

    public PinTuanPresenter(PinTuanStatusView view, app.api2.PinTuanStatusCallback model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void loadData() {
        // The view is switched to its detail state before the request is sent.
        view.showDetail();
        model.loadPinTuanStatus(new app.shop.PinTuanStatusCallback(this, view));
    }

    @Override
    public void updateStatus(String memberId) {
        // No callback is passed, so no result of this call comes back through the presenter.
        model.updateStatus(memberId);
    }

    @Override
    public void cancelPinTuan(String orderSN) {
        model.cancelPinTuan(orderSN);
    }

    @Override
    public void startCountdown() {
        // Any running timer is cancelled first, so at most one countdown is active.
        stopCountdown();
        // Emits once per second, drops ticks under backpressure and runs PinTuanCountdownTick on
        // the main thread.
        countdownTimer = rx.Observable.interval(1L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PinTuanCountdownTick(this));
    }

    @Override
    public void stopCountdown() {
        // The two checks let this run with no timer or more than once.
        if(countdownTimer != null && !countdownTimer.isUnsubscribed()) {
            countdownTimer.unsubscribe();
            countdownTimer = null;
        }
    }

    @Override
    public void checkWinning() {
        // wait, full and fail call showWinning; success calls nothing; an empty state is skipped.
        if (!StringUtils.isEmpty(pinTuanData.act_state)) {
            switch (pinTuanData.act_state) {
                case STATUS_WAIT:
                    view.showWinning();
                    break;
                case STATUS_SUCCESS:
                    break;
                case STATUS_FULL:
                    view.showWinning();
                    break;
                case STATUS_FAIL:
                    view.showWinning();
                    break;
            }
        }
    }

    @Override
    public void checkBottomState() {
        if (!StringUtils.isEmpty(pinTuanData.act_state)) {
            switch (pinTuanData.act_state) {
                case STATUS_WAIT:
                    // wait: a member with has_join 0 gets clearData, and any other value gets
                    // hideLoading8.
                    if (pinTuanData.has_join == 0) {
                        view.clearData();
                    } else {
                        view.hideLoading8();
                    }
                    break;
                case STATUS_FULL:
                    view.refresh();
                    break;
                case STATUS_SUCCESS:
                    view.showWinning();
                    break;
                case STATUS_FAIL:
                    // fail acts only when leave_time_dist is 0. An empty act_end_time then gives
                    // refresh, and a set one gives showWinning. Any other leave_time_dist does
                    // nothing.
                    if (pinTuanData.leave_time_dist == 0) {
                        if (StringUtils.isEmpty(pinTuanData.act_end_time)) {
                            view.refresh();
                        } else {
                            view.showWinning();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void share(Activity activity) {
        // Returns without sharing when no status or no act_info has been loaded.
        if (pinTuanData == null || pinTuanData.act_info == null) {
            return;
        }
        String mShareTitle;
        String mShareIntro;
        String mShareImgUrl;
        String mShareLink;

        // All four share fields must be non-empty. If any one is empty, nothing is shared.
        if (StringUtils.isNotEmpty(pinTuanData.act_info.act_share_title) &&
                StringUtils.isNotEmpty(pinTuanData.act_info.act_share_desc) &&
                StringUtils.isNotEmpty(pinTuanData.act_info.act_share_url) &&
                StringUtils.isNotEmpty(pinTuanData.act_info.act_share_img)) {
            mShareTitle = pinTuanData.act_info.act_share_title;
            mShareIntro = pinTuanData.act_info.act_share_desc;
            mShareLink = pinTuanData.act_info.act_share_url;
            mShareImgUrl = pinTuanData.act_info.act_share_img;
        } else {
            return;
        }
        // Shares only to the two WEIXIN targets.
        ShareUtils.share(activity, new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE}, mShareTitle, mShareIntro, mShareLink, mShareImgUrl);
    }

    /**
     * Called by PinTuanStatusCallback after it stores pinTuanData; the act_state chooses the tip,
     * time line, bottom bar, retry and share controls.
     */
    final void renderStatus() {
        if (!StringUtils.isEmpty(pinTuanData.act_state)) {
            switch (pinTuanData.act_state) {
                case STATUS_FULL:
                    view.showError(R.string.pt_status_full_tips, null);
                    // The time line is shown only when act_success_time is non-null.
                    if (pinTuanData.act_success_time != null) {
                        view.showSuccessTime(R.string.pt_status_total_time_format, pinTuanData.act_success_time);
                    }
                    view.showProgress(R.string.pt_status_bottom_other, R.string.pt_status_bottom_self);
                    view.hideRetry();
                    view.showShare();
                    break;
                case STATUS_FAIL:
                    view.showError(R.string.pt_status_fail_tips_format, String.valueOf(pinTuanData.leave_people));
                    // leave_time_dist 0 with an empty act_end_time gives the time-out text and the
                    // again button. Every other case, such as leave_time_dist 5, gives the end
                    // text and the over status.
                    if (pinTuanData.leave_time_dist == 0) {
                        if (StringUtils.isEmpty(pinTuanData.act_end_time)) {
                            view.showSuccessTime(R.string.pt_status_total_time_out, null);
                            view.showProgress(R.string.pt_status_bottom_other, R.string.pt_status_bottom_again);
                        } else {
                            view.showSuccessTime(R.string.pt_status_total_time_end, null);
                            view.setStatus(R.string.pt_status_bottom_over);
                        }
                    } else {
                        view.showSuccessTime(R.string.pt_status_total_time_end, null);
                        view.setStatus(R.string.pt_status_bottom_over);
                    }
                    break;
                case STATUS_WAIT:
                    // leave_people and leave_time are passed to the view as strings.
                    view.showError(R.string.pt_status_wait_tips_format, String.valueOf(pinTuanData.leave_people));
                    view.showTitle(String.valueOf(pinTuanData.leave_time));
                    // has_join 0 shows retry, share and the join bar. Any other value hides share
                    // and retry and shows the invite countdown.
                    if (pinTuanData.has_join == 0) {
                        view.showRetry();
                        view.showShare();
                        view.showProgress(R.string.pt_status_bottom_wait_other, R.string.pt_status_bottom_join);
                    } else {
                        view.hideShare();
                        view.hideRetry();
                        view.showCountdown(R.string.pt_status_bottom_invite);
                    }
                    break;
                case STATUS_SUCCESS:
                    view.showError(R.string.pt_status_success_tips, null);
                    if (pinTuanData.act_success_time != null) {
                        view.showSuccessTime(R.string.pt_status_total_time_format, pinTuanData.act_success_time);
                    }
                    view.showCountdown(R.string.pt_status_bottom_more);
                    view.hideRetry();
                    view.showShare();
                    break;
            }
        }
    }
}
