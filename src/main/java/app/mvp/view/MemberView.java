/*
 * Member page contract: member info, then level, points, coupon, order and message counts as ints,
 * with refresh, clearing, logout and empty-page calls.
 */
package app.mvp.view;

import com.hk.seldeno.entity.MallMineEntity;

public interface MemberView extends LifecycleView, MessageView2 {
    void showMemberInfo(MallMineEntity.DataBean.MemberInfoBean memberInfoBean);


    void setLevel(int level);
    void setPoints(int points);
    void setCoupons(int couponCount);
    void setOrders(int orderCount);
    void setMessageCount(int messageCount);
    void refresh();

    void clearData();

    void onLogout();

    void showEmptyPage();
}
