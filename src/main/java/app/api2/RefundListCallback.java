/*
 * Adds nothing to ListCallback beyond fixing the item type to RefundListEntity.
 */
package app.api2;

import com.hk.seldeno.entity.RefundListEntity;

public interface RefundListCallback extends ListCallback<RefundListEntity> {}
