/*
 * Paged WithDrawListInfo list plus a filter by a condition string.
 */
package app.api2;

import com.hk.seldeno.entity.WithDrawListInfo;

public interface WithdrawListCallback extends ListCallback<WithDrawListInfo> {
    public void filterWithdraw(String condition);
}
