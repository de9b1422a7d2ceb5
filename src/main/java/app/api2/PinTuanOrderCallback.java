/*
 * Extends PayCallback with order confirmation steps: the confirmation, shipping list and carriage
 * loads report through ObjectListener, checkPinTuanPay uses a JsonResponseHandler, and the
 * selection, remark and draft calls take strings and return nothing. makePinTuanOrder takes only
 * its listener, so any address, carriage or remark it uses has to come from state the
 * implementation already holds.
 */
package app.api2;

import com.hk.seldeno.entity.CheckIfSupportCmbPayResult;
import com.hk.seldeno.entity.PTCarriage;
import com.hk.seldeno.entity.PTMakeOrderResult;
import com.hk.seldeno.entity.PTOrderConfirm;
import com.hk.seldeno.entity.ShippingAddressList;
import com.hk.seldeno.utils.JsonResponseHandler;
import listener.ObjectListener;

public interface PinTuanOrderCallback extends PayCallback {
    public void checkPinTuanPay(JsonResponseHandler<CheckIfSupportCmbPayResult> handler);
    public void confirmPinTuan(ObjectListener<PTOrderConfirm> listener);
    public void loadShippingList(ObjectListener<ShippingAddressList> listener);
    public void selectAddress(String addressId);
    public void loadCarriage(ObjectListener<PTCarriage> listener);
    public void selectCarriage(String carriageId);
    public void makePinTuanOrder(ObjectListener<PTMakeOrderResult> listener);
    public void setRemark(String remark);
    public void saveDraft(String category);
}
