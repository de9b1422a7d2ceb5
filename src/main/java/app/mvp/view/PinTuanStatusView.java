/*
 * PinTuan status contract whose only parent is MessageView2: act info, title, hint, members,
 * progress, act list, success time, errors, recommendations, section displays, share toggling,
 * outcome screens, status, countdown, clearing and page states.
 */
package app.mvp.view;

import com.hk.seldeno.entity.PinTuanStatus;

import java.util.List;

public interface PinTuanStatusView extends MessageView2 {
    void showActInfo(PinTuanStatus.DataBean.ActInfoBean actInfoBean);
    void showTitle(String goodsTitle);
    void showHint(String s);
    /**
     * Passes the member list with a separate int count beside it.
     */
    void showMembers(List<PinTuanStatus.DataBean.MemberListBean> memberListBeans,int acturalSpell);
    void showProgress(int spell, int actual_spell);
    void showActList(List<PinTuanStatus.DataBean.ActListBean> actListBeans);
    /**
     * The int member_state comes first here, as it does in showError.
     */
    void showSuccessTime(int member_state, PinTuanStatus.DataBean.ActSuccessTimeBean actSuccessTimeBean);
    void showError(int member_state, String ex_code);
    void showRecommend(List<PinTuanStatus.DataBean.GussLikeBean> gussLikeBeans);

    void showDetail();
    void showBanner();
    void showRule();
    void showShare();
    void hideShare();
    void showWinning( );
    void showFailed();

    void setStatus(int status);
    void showCountdown(int countDownTime);
    void clearData();

    void showEmpty();
    void refresh();
    void showNetError();

    void showContent();
    void showRetry();
    void hideRetry();

    void hideProgress();

    void hideLoading8();
}
