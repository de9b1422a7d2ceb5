package app.api2;

import com.hk.seldeno.entity.MallHomeEntity;
import com.hk.seldeno.entity.NewActivityEntity;

public interface HomeApi {

  void loadHomeCount(app.callback.JsonResponseHandler<Integer> callback);

  void loadNewActivities(app.callback.JsonResponseHandler<NewActivityEntity> callback);

  /**
   * Unlike the two loaders above, this one takes a BaseCallback rather than a JSON response
   * handler.
   */
  void loadHome(app.callback.BaseCallback<MallHomeEntity> callback);
}
