/*
 * Holds store list filters (city, district, distance, keyword, category, sort type and order) and
 * sends them with fresh coordinates each time loadPage fetches a page. The constructor seeds city
 * and district from the stored location. After that, clearStore refreshes only the city, and
 * isOpen reports whether the stored city differs from the one in use. The StoreCallback getters
 * and setters map store-named accessors onto these filter fields. observeCategories loads the
 * current city's sub-areas off the main thread through DistrictListLoader.
 */
package app.api;

import api.ApiRequests2;
import app.api2.StoreCallback;
import area.store.AreaDataLoader;
import com.hk.seldeno.utils.JsonResponseHandler;
import callback.PageHandler;
import com.hk.seldeno.entity.Category;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.entity.StoreItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.JsonCallback;
import com.hk.seldeno.utils.SharedPrefsHelper;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

import rx.schedulers.Schedulers;

public class StoreListPresenter implements StoreCallback {

    /**
     * 定位工具
     */
    SharedPrefsHelper locationProvider;

    /**
     * 商圈数据加载器
     */
    AreaDataLoader districtSource;

    /**
     * 使用的城市
     */
    String cityName = "";

    /**
     * 使用的商圈
     */
    String district = "";

    /**
     * 使用的距离
     */
    String distance = "";

    /**
     * 使用的搜索关键字
     */
    String keyword = "";

    /**
     * 使用的分类编号
     */
    String categoryId = "";

    /**
     * 使用的排序方式
     */
    String sortType = "0";

    /**
     * 使用的顺序
     */
    int order = 0;

    /**
     * 网络服务
     */
    ApiRequests2 api;

    /**
     * @param api             网络服务
     * @param locationProvider 定位工具
     * @param districtSource    商圈数据加载器
     * */
    public StoreListPresenter(ApiRequests2 api, SharedPrefsHelper locationProvider,
                              AreaDataLoader districtSource) {
        this.api = api;
        this.locationProvider = locationProvider;
        this.districtSource = districtSource;
        // Runs after the fields are assigned, because updateLocation reads locationProvider.
        updateLocation(true);
    }

    @Override
    public void clearStore() {
        // Passing false keeps the chosen district and only resyncs the city with the stored
        // location.
        updateLocation(false);
    }

    /**
     * When b is true the district is replaced as well. Otherwise only cityName follows the stored
     * location.
     */
    void updateLocation(boolean b) {
        LocationInfo location = this.locationProvider.getLocation();
        cityName = location.selectedCityName;
        if (b) {
            district = location.selectedDistrict;
        }
    }

    @Override
    public boolean isOpen() {
        LocationInfo locationInfo = this.locationProvider.getLocation();
        // If cityName is "A" and the stored selection is "B", this returns true. After clearStore
        // copies "B" in, it returns false until the stored city changes again.
        return !cityName.equals(locationInfo.selectedCityName);
    }

    @Override
    public void loadPage(int mPage, PageHandler<StoreItem> handler) {
        LocationInfo location = locationProvider.getLocation();
        Debug.li(logTag(), "请求获取O2O店铺列表\nmDistrictName:" + district + "\nmCategoryId:" +
                categoryId + "\nmDistance:" + distance + "\nmOrder:" + order + "\nmKeyword:" +
                keyword + "\n定位信息:" + location);

        // Coordinates come from the current location, but the city is the presenter's cityName,
        // which can differ from the stored selection until clearStore runs.
        api.getGoodsListV2(location.latitude, location.longitude, cityName, district, distance,
                keyword, order, categoryId, mPage, sortType,
                new JsonCallback<>(StoreItem.class, handler));
    }

    @Override
    public List<?> toList(StoreItem data) {
        // Unlike the other toList methods here, an empty list is returned as is rather than as
        // null.
        return data != null && data.data != null ? data.data : null;
    }

    @Override
    public Observable<List<String>> observeCategories() {
        // fromCallable defers the loader until subscription, so cityName is read at that moment.
        // The work runs on an io thread and the result is delivered on the Android main thread.
        return Observable.fromCallable(new DistrictListLoader(this)).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void loadCategories(JsonResponseHandler<Category> handler) {
        api.getAllClassesList(new JsonCallback<>(Category.class, handler));
    }

    String logTag() {
        // Uses the runtime class's simple name, so a subclass logs under its own name.
        return getClass().getSimpleName();
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * The store accessors are backed by filter fields. Name maps to district, address to distance,
     * phone to keyword, logo to categoryId, type to order, and description to sortType.
     */
    @Override
    public String getStoreName() {
        return district;
    }

    @Override
    public void setStoreName(String district) {
        this.district = district;
    }

    @Override
    public String getStoreAddress() {
        return distance;
    }

    @Override
    public void setStoreAddress(String distance) {
        this.distance = distance;
    }

    @Override
    public String getStorePhone() {
        return keyword;
    }

    @Override
    public void setStorePhone(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public String getStoreLogo() {
        return categoryId;
    }

    @Override
    public void setStoreLogo(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public int getStoreType() {
        return order;
    }

    @Override
    public void setStoreType(int order) {
        this.order = order;
    }

    /**
     * sortType has no getter in this class and is read only by loadPage.
     */
    @Override
    public void setDescription(String sortType) {
        this.sortType = sortType;
    }
}
