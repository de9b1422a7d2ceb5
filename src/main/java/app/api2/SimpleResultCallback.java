/*
 * Paged list queried by PickupStatus that uses SimpleResult1 itself as T, which the ListCallback
 * bound allows.
 */
package app.api2;

import app.enums.PickupStatus;
import com.hk.seldeno.entity.SimpleResult1;

public interface SimpleResultCallback extends ListCallback<SimpleResult1> {
    public void queryEvaluate(PickupStatus status);
}
