package app.events;

import android.app.Activity;

import com.hk.seldeno.entity.PinTuanDetail;

/**
 * Detail contract built around a PinTuanDetail.DataBean: load it, run and stop a countdown, share
 * from an Activity and report errors.
 */
public interface GroupView {
    void loadDetail();
    PinTuanDetail.DataBean getDetail();
    void startCountdown();
    void stopCountdown();
    void share(Activity activity);
    void onError(String str);
}
