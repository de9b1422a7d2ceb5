package app.events;

import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.MjsActivity;

import java.util.ArrayList;

import app.enums.PayMethod;

/**
 * Activity and coupon view with payment callbacks: shows activities, tracks loading, enables or
 * disables activity and coupon choice, and reports ready or empty states.
 */
public interface ActivityView2 extends PayCallbackView {
    void showActivities();
    void hideActivities();
    void refreshActivities();
    void clearActivities();
    void showActivity(MjsActivity mjsActivity);
    void setPayMethod(PayMethod payMethod);
    void showActivityMessage(String str);
    void setCoupons(ArrayList<CouponItem.DataEntity> coupons);
    void setActivityEnabled(boolean z);
    void setCouponsEnabled(boolean z);
    MjsActivity getActivity();
    ArrayList<CouponItem.DataEntity> getCoupons();
    void showActivityLoading();
    void setActivityLoading(boolean z);
    void showActivityError();
    void onActivityReady();
    void onActivityEmpty();
    void hideActivityLoading();
    int getActivityCount();
}
