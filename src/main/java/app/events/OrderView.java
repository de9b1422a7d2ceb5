package app.events;

import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.MallOrderMoneyDetail;
import com.hk.seldeno.entity.MjsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Order confirmation contract. It keeps MjsActivity entries by an integer key and by store, a
 * coupon list and a map of extra strings, loads freight and the confirmation, and submits the
 * order, in one overload with three extra strings. It also exposes the total money, the
 * MallOrderMoneyDetail.DataBean and a string built from the activities.
 */
public interface OrderView {
    float getTotalMoney();
    void putActivity(int i, MjsActivity mjsActivity);
    MjsActivity getActivity(int i);
    List<MjsActivity> getActivitiesByStore(int i);
    void showCoupons();
    void loadFreight(int i, int i2);
    void loadOrderConfirm(boolean z, String str);
    void submitOrder(boolean z, String str, int i);
    void submitOrderWithHashes(boolean z, String str, int i, String str2, String str3, String str4);
    MallOrderMoneyDetail.DataBean getMoneyDetail();
    String  buildActivityParams();
    void setCoupons(ArrayList<CouponItem.DataEntity> arrayList);
    void refreshFreight();
    void putExtras(Map<String, String> map);
}
