/*
 * Pages through withdrawal applications: filterWithdraw stores the token that each loadPage call
 * sends after the callback and page number, and toList returns the data list, or null when it is
 * missing or empty.
 */
package app.api;

import api.ApiRequests2;
import app.api2.WithdrawListCallback;
import com.hk.seldeno.entity.WithDrawListInfo;
import com.hk.seldeno.utils.ApiCallback;
import callback.PageHandler;

import java.util.List;

public class WithDrawListApi implements WithdrawListCallback {
    ApiRequests2 service;
    /**
     * Null until filterWithdraw runs.
     */
    String token;

    public WithDrawListApi(ApiRequests2 service) {
        this.service = service;
    }

    @Override
    public void filterWithdraw(String token) {
        this.token = token;
    }

    @Override
    public void loadPage(int page, PageHandler<WithDrawListInfo> listener) {
        service.getCashApplyListPostal(new ApiCallback(WithDrawListInfo.class, listener), page, token);
    }

    @Override
    public List<?> toList(WithDrawListInfo data) {
        return ((data != null) && (data.data != null) && (!data.data.isEmpty())) ? data.data : null;
    }
}
