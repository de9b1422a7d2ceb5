/*
 * Two count queries for a user id, a ranged form with four int filters and a simple form, both
 * reporting to ResponseListener.
 */
package app.api2;

import listener.ResponseListener;

public interface CouponCountCallback {
    public void queryCouponsRange(String userId, int fromType, int maxtime, int keywords, int status, ResponseListener listener);
    public void queryCouponsSimple(String userId, ResponseListener listener);
}
