package app.api2;

import com.hk.seldeno.entity.ActivityDetailsItem;
import com.hk.seldeno.entity.FollowItem;
import com.hk.seldeno.entity.MJSInfo;
import com.loopj.android.http.ResponseHandlerInterface;
import callback.BaseCallback;
import com.hk.seldeno.utils.JsonResponseHandler;

/**
 * Activity and follow contract. Some calls use the ResponseHandlerInterface listener type rather than handlers.
 */
public interface ActivityCallback {
    public String getUserId();
    public void loadActivity(int type, BaseCallback<ActivityDetailsItem> handler);
    public void loadFollows(int id, JsonResponseHandler<FollowItem> handler);

    /**
     * Needs a token; the result reaches ResponseHandlerInterface, not a typed handler.
     */
    public void updateFollow(int followId, String token, ResponseHandlerInterface listener);

    public void submitAction(String token, String sessionId, ResponseHandlerInterface listener);
    public String getSessionId();

    /**
     * Both loadFollow and loadFollowDetail take a followId and yield a FollowItem.
     */
    public void loadFollow(int followId, BaseCallback<FollowItem> handler);
    public void loadMjsInfo(int areaId, JsonResponseHandler<MJSInfo> handler);

    public void loadFollowDetail(int followId, BaseCallback<FollowItem> handler);
}
