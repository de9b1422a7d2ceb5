/*
 * Detail and result loads report PinTuanDetail and SimpleResult1 through ObjectListener, while
 * joinPinTuan takes a group id and returns nothing.
 */
package app.api2;

import com.hk.seldeno.entity.PinTuanDetail;
import com.hk.seldeno.entity.SimpleResult1;
import listener.ObjectListener;

public interface PinTuanDetailCallback {
    public void loadPinTuanDetail(ObjectListener<PinTuanDetail> listener);
    public void joinPinTuan(String groupId);
    public void loadPinTuanResult(ObjectListener<SimpleResult1> listener);
}
