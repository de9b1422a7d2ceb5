package app.events;

import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.MallOrderMoneyDetail;
import com.hk.seldeno.entity.MjsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * View for the order screen: amount, activities, prices, coupons and pay parameters.
 */
public interface OrderView {
    float getAmount();
    void setActivity(int i, MjsActivity mjsActivity);
    MjsActivity getActivity(int i);
    List<MjsActivity> getActivities(int i);
    void clearActivities();
    void updateActivityCount(int i, int i2);
    void showPrice(boolean z, String str);
    void showPrice(boolean z, String str, int i);
    void showPrice(boolean z, String str, int i, String str2, String str3, String str4);
    MallOrderMoneyDetail.DataBean getMoneyDetail();
    String  getRemark();
    void setCoupons(ArrayList<CouponItem.DataEntity> arrayList);
    void refresh();
    void setPayParams(Map<String, String> map);
}
