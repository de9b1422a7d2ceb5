/*
 * Loads the year-buy home list for the pager; toList extracts data.home, or returns null when any
 * level is missing or the list is empty.
 */
package app.api;

import api.ApiRequests2;
import app.api2.YearBuyCallback;
import com.hk.seldeno.entity.YearBuyEntity;
import com.hk.seldeno.utils.ApiCallback;
import callback.PageHandler;

import java.util.List;

public class YearBuyApi implements YearBuyCallback {
    ApiRequests2 service;

    public YearBuyApi(ApiRequests2 service) {
        this.service = service;
    }

    @Override
    public void loadPage(int page, PageHandler<YearBuyEntity> listener) {
        // The page number is not sent, so every page request fetches the same home data.
        service.getYearHome(new ApiCallback(YearBuyEntity.class, listener));
    }

    @Override
    public List<YearBuyEntity.DataBean.HomeBean> toList(YearBuyEntity entity) {
        return ((entity == null) || (entity.data == null) || (entity.data.home == null) || (entity.data.home.isEmpty())) ? null : entity.data.home;
    }
}
