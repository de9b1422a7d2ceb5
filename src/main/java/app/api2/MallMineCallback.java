/*
 * Single call passing a BaseCallback that receives a MallMineEntity.
 */
package app.api2;

import com.hk.seldeno.entity.MallMineEntity;
import callback.BaseCallback;

public interface MallMineCallback {
    public void onMineLoaded(BaseCallback<MallMineEntity> handler);
}
