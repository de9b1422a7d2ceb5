/*
 * Adds nothing to ListCallback beyond fixing the item type to YCIncomeInfo.
 */
package app.api2;

import com.hk.seldeno.entity.YCIncomeInfo;

public interface IncomeCallback extends ListCallback<YCIncomeInfo> {}
