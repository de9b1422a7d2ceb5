package app.api2;

import com.hk.seldeno.entity.IdentityStatus;
import handler.BaseCallback;

/**
 * Single identity-state load.
 */
public interface IdentityCallback {
    public void loadIdentityState(BaseCallback<IdentityStatus> handler);
}
