/*
 * Adds nothing to ListCallback beyond fixing the item type to YearBuyEntity.
 */
package app.api2;

import com.hk.seldeno.entity.YearBuyEntity;

public interface YearBuyCallback extends ListCallback<YearBuyEntity> {}
