/*
 * Status load through ObjectListener, plus update and cancel calls keyed by a string id that
 * return nothing.
 */
package app.api2;

import com.hk.seldeno.entity.PinTuanStatus;
import listener.ObjectListener;

public interface PinTuanStatusCallback {
    public void loadPinTuanStatus(ObjectListener<PinTuanStatus> listener);
    public void updateStatus(String id);
    public void cancelPinTuan(String id);
}
