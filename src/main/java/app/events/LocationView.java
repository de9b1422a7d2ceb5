package app.events;

import com.hk.seldeno.entity.LocationInfo;

/**
 * Location view whose show overloads take more detail and an optional flag, plus enabled, visible
 * and ready state.
 */
public interface LocationView {
    void showLocation();
    void showLocation(String str);
    void showLocation(String str, String str1, LocationInfo locationInfo);
    void showLocation(String str, String str1, String str2, LocationInfo locationInfo);
    void showLocation(String str, String str1, String str2, LocationInfo locationInfo, boolean b);
    void setLocationEnabled(String str, boolean b);
    void setLocationVisible(boolean b);
    void setLocationText(String str);
    void hideLocation();
    boolean isLocationReady();
}
