/*
 * Serves activity and follow requests by forwarding ids to ApiRequests2 with JsonCallback wrappers
 * for the expected entity types. Location-based calls read the current LocationInfo from
 * SharedPrefsHelper each time and use its fields without a null check, so a stored location is
 * expected. The CartDao passed to the constructor is stored but never read in this class.
 * submitAction and updateFollow hand a raw ResponseHandlerInterface straight through, without JSON
 * parsing.
 */
package app.api;

import api.ApiRequests2;
import app.api2.ActivityCallback;
import callback.BaseCallback;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.entity.ActivityDetailsItem;
import com.hk.seldeno.entity.FollowItem;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.entity.MJSInfo;
import com.hk.seldeno.utils.JsonCallback;
import com.hk.seldeno.utils.SharedPrefsHelper;
import com.loopj.android.http.ResponseHandlerInterface;
import shop.data.CartDao;

public class FollowApi implements ActivityCallback {

    /**
     * 网络服务
     */
    ApiRequests2 api;

    /**
     * 本地配置
     */
    SharedPrefsHelper locationProvider;

    CartDao userInfoProvider;

    /**
     * @param api 网络服务
     * @param localConfig 本地配置
     */
    public FollowApi(ApiRequests2 api, SharedPrefsHelper localConfig, CartDao userInfoProvider) {
        this.api = api;
        this.locationProvider = localConfig;
        this.userInfoProvider = userInfoProvider;
    }

    /**
     * @param callback 活动详情数据结果监听器
     * */
    @Override
    public void loadActivity(int uniqueId, BaseCallback<ActivityDetailsItem> callback) {
        // The location is read on every call rather than cached, so the request carries the most
        // recently saved coordinates, latitude first.
        LocationInfo info = locationProvider.getLocation();
        api.sendIdWithValues(uniqueId, info.latitude, info.longitude,
                new JsonCallback<>(ActivityDetailsItem.class, callback));
    }

    /**
     * @param handler 结果监听
     * */
    @Override
    public void loadFollows(int uniqueId, JsonResponseHandler<FollowItem> handler) {
        // The plural and singular follow queries use different endpoints but parse the same
        // FollowItem type.
        api.queryFollows(uniqueId, new JsonCallback<>(FollowItem.class, handler));
    }

    /**
     * @param callback 数据结果监听
     * */
    @Override
    public void loadFollow(int uniqueId, BaseCallback<FollowItem> callback) {
        api.queryFollow(uniqueId, new JsonCallback<>(FollowItem.class, callback));
    }

    /**
     * @param callback 结果监听
     * */
    @Override
    public void loadFollowDetail(int uniqueId, BaseCallback<FollowItem> callback) {
        api.queryFollowDetail(uniqueId, new JsonCallback<>(FollowItem.class, callback));
    }

    @Override
    public String getUserId() {
        return this.locationProvider.getLocation().latitude;
    }

    @Override
    public String getSessionId() {
        return this.locationProvider.getLocation().longitude;
    }

    @Override
    public void submitAction(String id, String data, ResponseHandlerInterface handler) {
        // The handler receives the raw response. No JsonCallback wrapper or entity parsing is
        // applied.
        api.convertCoordinates(id, data, handler);
    }

    /**
     * @param handler 结果监听
     * */
    @Override
    public void loadMjsInfo(int uniqueId, JsonResponseHandler<MJSInfo> handler) {
        // The second argument is fixed at 1. GoodsDetailApi.loadDistMjs sends the same request.
        api.getActivityBySg(uniqueId, 1, new JsonCallback<>(MJSInfo.class, handler));
    }

    @Override
    public void updateFollow(int uniqueId, String id, ResponseHandlerInterface handler) {
        api.updateFollow(uniqueId, id, handler);
    }
}
