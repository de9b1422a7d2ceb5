/*
 * Feeds member home views through independent requests. The member index, shop index and O2O index
 * are parsed straight into their entity types. The QR code goes through QrcodeResponseHandler,
 * which rejects replies without a card URL. The vendor store list is fetched through
 * VendorListHandler.
 */
package app.api;

import api.ApiRequests;
import api.ApiRequests2;
import app.api2.MemberHomeCallback;
import app.events.VendorView;
import listener.ObjectListener;
import com.hk.seldeno.entity.MallMineEntity;
import com.hk.seldeno.entity.MemberHomeItem;
import com.hk.seldeno.entity.OrderO2oInfo;
import com.hk.seldeno.entity.Qrcode;
import com.hk.seldeno.utils.TypedResponseHandler;

public class MemberApi implements MemberHomeCallback {
    ApiRequests2 requestManager;

    @Override
    public void loadMemberHome(ObjectListener<MemberHomeItem> callback) {
        requestManager.getMemberIndex(new TypedResponseHandler(MemberHomeItem.class, callback));
    }

    @Override
    public void loadQrcode(ObjectListener<Qrcode> callback) {
        requestManager.getQrCode(new QrcodeResponseHandler(this, Qrcode.class, callback));
    }

    @Override
    public void loadMine(ObjectListener<MallMineEntity> callback) {
        requestManager.getShopIndex(new TypedResponseHandler(MallMineEntity.class, callback));
    }

    @Override
    public void loadO2oOrder(ObjectListener<OrderO2oInfo> callback) {
        requestManager.getO2OIndex(new TypedResponseHandler(OrderO2oInfo.class, callback));
    }

    @Override
    public void setMemberModel(VendorView callback) {
        // Uses the static ApiRequests call, not the injected requestManager, so this request does
        // not go through the instance passed to the constructor.
        ApiRequests.getMemberStoreList(new VendorListHandler(this, callback));
    }

    public MemberApi(ApiRequests2 apiRequests2) {
        requestManager = apiRequests2;
    }
}
