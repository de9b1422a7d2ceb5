/*
 * Paged DistributionInfo list with a string search and a string withdraw call, neither returning a
 * result.
 */
package app.api2;

import com.hk.seldeno.entity.DistributionInfo;

public interface DistributionInfoCallback extends ListCallback<DistributionInfo> {
    public void searchInfo(String difference);
    public void withdrawInfo(String text);
}
