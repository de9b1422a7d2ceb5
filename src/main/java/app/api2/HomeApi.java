/*
 * Declares three loads, each returning its result through the callback passed in: two use
 * JsonResponseHandler and one uses BaseCallback.
 */
package app.api2;

import com.hk.seldeno.entity.MallHomeEntity;
import com.hk.seldeno.entity.NewActivityEntity;

public interface HomeApi {

  void loadHomeCount(com.hk.seldeno.utils.JsonResponseHandler<Integer> callback);

  void loadNewActivities(com.hk.seldeno.utils.JsonResponseHandler<NewActivityEntity> callback);

  void loadHome(callback.BaseCallback<MallHomeEntity> callback);
}
