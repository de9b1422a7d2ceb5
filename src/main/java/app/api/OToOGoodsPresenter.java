/*
 * Loads pages of goods using filter state held in fields: a keyword, a sortType string and a
 * sortMode enum. searchOToO, selectOToO and queryOToOGoods set these before loadPage runs. Each
 * page request also adds the city and coordinates, read fresh from SharedPrefsHelper. toList turns
 * a reply into the list the paging handler shows.
 */
package app.api;

import api.ApiRequests2;
import app.api2.OToOGoodsCallback;
import app.enums.GoodsSortOrder;
import callback.PageHandler;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.entity.OToOGoodsResult;
import com.hk.seldeno.utils.JsonCallback;
import com.hk.seldeno.utils.SharedPrefsHelper;

import java.util.List;

public class OToOGoodsPresenter implements OToOGoodsCallback {

    /**
     * 搜索关键词
     */
    String keyword;

    /**
     * Starts as "0" and is sent as-is. sortMode goes out separately as its enum ordinal.
     */
    String sortType = "0";

    /**
     * 排序方式枚举
     */
    GoodsSortOrder sortMode = GoodsSortOrder.DEFAULT;

    /**
     * 网络服务
     */
    ApiRequests2 api;

    /**
     * 定位工具
     */
    SharedPrefsHelper locationProvider;

    /**
     * @param api 网络服务
     * @param locationProvider 定位工具
     * */
    public OToOGoodsPresenter(ApiRequests2 api, SharedPrefsHelper locationProvider) {
        this.api = api;
        this.locationProvider = locationProvider;
    }

    /**
     * @param mPage 当前page
     * @param handler 返回结果监听
     * */
    @Override
    public void loadPage(int mPage, PageHandler<OToOGoodsResult> handler) {
        LocationInfo location = locationProvider.getLocation();
        // sortMode is sent as its ordinal, so reordering the GoodsSortOrder constants changes the
        // number the server receives. keyword stays null until searchOToO is called.
        api.payStoreWithType(keyword, sortMode.ordinal(), location.selectedCityName,
                location.latitude, location.longitude, mPage, sortType,
                new JsonCallback<>(OToOGoodsResult.class, handler));
    }

    @Override
    public List<?> toList(OToOGoodsResult data) {
        // An empty list maps to null just like a missing one, so callers handle only null for no
        // data.
        return data != null && data.data != null && !data.data.isEmpty() ?
                data.data : null;
    }

    @Override
    public void selectOToO(String sortType) {
        this.sortType = sortType;
    }

    @Override
    public void searchOToO(String text) {
        this.keyword = text;
    }

    @Override
    public void queryOToOGoods(GoodsSortOrder type) {
        this.sortMode = type;
    }
}
