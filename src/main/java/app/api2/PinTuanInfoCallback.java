/*
 * Adds nothing to ListCallback beyond fixing the item type to PinTuanInfo.
 */
package app.api2;

import com.hk.seldeno.entity.PinTuanInfo;

public interface PinTuanInfoCallback extends ListCallback<PinTuanInfo> {}
