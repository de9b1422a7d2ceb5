/*
 * Address saving with a separately set upload listener and two save calls that differ in their id
 * and result handling.
 */
package app.api2;

import com.hk.seldeno.entity.AddAddressResult;
import callback.BaseCallback;
import callback.EmptyHandler;
import listener.UploadListener;

public interface AddressCallback {
    /**
     * Takes the upload listener through a setter rather than per call; neither save method has a
     * listener parameter of its own.
     */
    public void setUploadListener(UploadListener listener);
    public void saveAddress(int type, int areaId, String name, String address, String phone, String detail, boolean isDefault, BaseCallback<AddAddressResult> handler);
    /**
     * Unlike saveAddress, takes an int id and reports through EmptyHandler, so no typed result
     * comes back.
     */
    public void saveAddressDetail(int type, int areaId, int id, String name, String address, String phone, String text, boolean isDefault, EmptyHandler handler);
}
