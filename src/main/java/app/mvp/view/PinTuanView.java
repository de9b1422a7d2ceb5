/*
 * PinTuan detail contract whose only parent is MessageView2: detail data, title, hint, join
 * records, images, join enabling, refresh, a join hook, share dialog, and empty, error and
 * progress calls.
 */
package app.mvp.view;

import com.hk.seldeno.entity.PinTuanDetail;

import java.util.List;

public interface PinTuanView extends MessageView2 {
    void showPinTuan(PinTuanDetail.DataBean pinTuanDetail);
    void showTitle(String titleName);
    void showHint(String remark);
    void showJoinRecords(List<PinTuanDetail.DataBean.ActJoinRecordBean> recordBeanList);
    void showImages(List<String> actImgList);
    void setJoinEnabled(boolean enable);

    void refresh();
    void onJoin();

    void showShareDialog();
    void showEmpty();
    void showError();
    void hideProgress();
}
