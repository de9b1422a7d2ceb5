package app.api2;

import com.hk.seldeno.entity.ActivityDetailsItem;
import com.hk.seldeno.entity.FollowItem;
import com.hk.seldeno.entity.MJSInfo;
import com.loopj.android.http.x_2;
import handler.BaseCallback;
import handler.JsonResponseHandler;

/**
 * Activity and follow contract. Some calls use the x_2 listener type rather than handlers.
 */
public interface ActivityCallback {
    public String getUserId();
    public void loadActivity(int type, BaseCallback<ActivityDetailsItem> handler);
    public void loadFollows(int id, JsonResponseHandler<FollowItem> handler);

    /**
     * Needs a token; the result reaches x_2, not a typed handler.
     */
    public void updateFollow(int followId, String token, x_2 listener);

    public void submitAction(String token, String sessionId, x_2 listener);
    public String getSessionId();

    /**
     * Both loadFollow and loadFollowDetail take a followId and yield a FollowItem.
     */
    public void loadFollow(int followId, BaseCallback<FollowItem> handler);
    public void loadMjsInfo(int areaId, JsonResponseHandler<MJSInfo> handler);

    public void loadFollowDetail(int followId, BaseCallback<FollowItem> handler);
}
