/*
 * Loads chart statistics with a category filter kept between calls. filterStatistics stores the
 * type and loadStatistics sends it, starting from an empty string, after a fixed first argument
 * "7".
 */
package app.api;

import api.ApiRequests2;
import app.api2.StatisticsCallback;
import callback.BaseCallback;
import com.hk.seldeno.entity.StatisticsListItem;
import com.hk.seldeno.utils.JsonCallback;

public class StatisticsListApi implements StatisticsCallback {

    /**
     * 分类筛选
     */
    String statisticsType = "";

    /**
     * 网络服务
     */
    ApiRequests2 api;

    /**
     * @param api 网络服务
     * */
    public StatisticsListApi(ApiRequests2 api) {
        this.api = api;
    }

    /**
     * @param type 分类
     */
    @Override
    public void filterStatistics(String type) {
        // The new filter takes effect only on the next loadStatistics call.
        statisticsType = type;
    }

    /**
     * @param callback 监听结果
     */
    @Override
    public void loadStatistics(BaseCallback<StatisticsListItem> callback) {
        api.getChart("7", statisticsType, new JsonCallback<>(StatisticsListItem.class, callback));
    }
}
