/*
 * A filter call taking an options string, plus a load that delivers StatisticsListItem through a
 * BaseCallback.
 */
package app.api2;

import com.hk.seldeno.entity.StatisticsListItem;
import callback.BaseCallback;

public interface StatisticsCallback {
    public void filterStatistics(String options);
    public void loadStatistics(BaseCallback<StatisticsListItem> handler);
}
