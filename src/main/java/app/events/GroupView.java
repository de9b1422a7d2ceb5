package app.events;

import android.app.Activity;

import com.hk.seldeno.entity.PinTuanDetail;

/**
 * View that shows a group detail and messages.
 */
public interface GroupView {
    void showGroup();
    PinTuanDetail.DataBean getGroupDetail();
    void hideGroup();
    void refreshGroup();
    void showGroup(Activity activity);
    void showGroupMessage(String str);
}
