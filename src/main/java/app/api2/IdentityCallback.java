/*
 * A single load whose IdentityStatus result reaches the BaseCallback handler.
 */
package app.api2;

import com.hk.seldeno.entity.IdentityStatus;
import callback.BaseCallback;

public interface IdentityCallback {
    public void loadIdentityState(BaseCallback<IdentityStatus> handler);
}
