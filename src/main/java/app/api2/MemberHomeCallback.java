/*
 * Member home contract whose four loads each take only an ObjectListener of their result type:
 * MemberHomeItem, Qrcode, MallMineEntity or OrderO2oInfo. setMemberModel takes a VendorView and
 * gives no result.
 */
package app.api2;

import app.events.VendorView;
import com.hk.seldeno.entity.MallMineEntity;
import com.hk.seldeno.entity.MemberHomeItem;
import com.hk.seldeno.entity.OrderO2oInfo;
import com.hk.seldeno.entity.Qrcode;
import listener.ObjectListener;

public interface MemberHomeCallback {
    public void loadMemberHome(ObjectListener<MemberHomeItem> listener);
    public void setMemberModel(VendorView view);
    public void loadQrcode(ObjectListener<Qrcode> listener);
    public void loadMine(ObjectListener<MallMineEntity> listener);
    public void loadO2oOrder(ObjectListener<OrderO2oInfo> listener);
}
