/*
 * Location calls keyed by string keys or ids. The three query variants share apiKey, shopId, a
 * LocationInfo and a LocationListener, while the other calls report through JSON, status or error
 * listeners.
 */
package app.api2;

import com.hk.seldeno.entity.LocationInfo;
import listener.ErrorListener;
import listener.LocationListener;
import listener.JsonListener;
import listener.StatusListener;

public interface LocationCallback {
    public void loadLocationJson(String apikey, JsonListener listener);
    public void checkLocationStatus(String appId, StatusListener listener);
    public void queryLocation(String apiKey, String shopId, LocationInfo info, LocationListener listener);
    public void queryLocationWithCity(String apiKey, String shopId, String look, LocationInfo info, LocationListener listener);
    /**
     * Differs from queryLocationWithCity by a boolean key argument placed just before the
     * listener.
     */
    public void queryLocationStrict(String apiKey, String shopId, String name, LocationInfo info, boolean key, LocationListener listener);
    public void reportLocation(String path, boolean strict, ErrorListener listener);
}
