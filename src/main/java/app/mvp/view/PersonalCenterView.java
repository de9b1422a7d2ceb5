/*
 * Personal center contract receiving member info, member home data, five int counts, a QR code, an
 * O2O order and a vendor list result, with refresh, loading, login, empty and clearing calls.
 */
package app.mvp.view;

import com.hk.seldeno.entity.MallMineEntity;
import com.hk.seldeno.entity.MemberHomeItem;
import com.hk.seldeno.entity.OrderO2oInfo;
import com.hk.seldeno.entity.Qrcode;
import com.hk.seldeno.entity.VendorListResult;

public interface PersonalCenterView extends LifecycleView, MessageView2 {
    /**
     * Takes the same MemberInfoBean type that MemberView.showMemberInfo takes.
     */
    void showMemberInfo(MallMineEntity.DataBean.MemberInfoBean memberInfoBean);
    void showMemberHome(MemberHomeItem memberHomeItem);
    void setPendingCount(int pendingCount);
    void setReviewCount(int reviewCount);
    void setCouponCount(int couponCount);
    void setOrderCount(int orderCount);
    void setMessageCount(int messageCount);
    void refresh();

    void showQrcode(Qrcode qrcode);
    void showO2oOrder(OrderO2oInfo info);
    void showEmpty();
    /**
     * Takes the whole VendorListResult rather than a list of vendors.
     */
    void showVendors(VendorListResult result);
    /**
     * The only query here; true while a reply is not to be shown, so a caller drops it.
     */
    boolean shouldIgnoreReplies();
    void showLoading();
    void showLogin();
    void clearData();
}
