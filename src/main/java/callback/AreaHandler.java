/*
 * Adapts UploadListener's onProvinceLoaded onto a BaseCallback. The loaded provinces and both
 * lookup maps go unchanged to the three-argument onSuccess, which does nothing here, so a subclass
 * must override it to use the data.
 */
package callback;

import com.hk.seldeno.entity.AreaItem;
import com.hk.seldeno.entity.ProvinceDataItem;

import java.util.List;
import java.util.Map;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import listener.UploadListener;

/**
 * A BaseCallback for the area list: the provinces and the two lookups (province to cities, city
 * to areas) go to onSuccess(list, map, map).
 */
public class AreaHandler extends BaseCallback<ProvinceDataItem> implements UploadListener {

    /**
     * view and lifecycle are passed straight to BaseCallback.
     */
    public AreaHandler(MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
    }

    @Override
    public void onProvinceLoaded(List<ProvinceDataItem.ProvinceData> provinces,
                                 Map<String, List<ProvinceDataItem.ProvinceData.CityData>> provinceCityMap,
                                 Map<String, List<AreaItem>> cityAreaMap) {
        // The same references are forwarded, with no copying, filtering or null checks.
        onSuccess(provinces, provinceCityMap, cityAreaMap);
    }

    /**
     * Empty by default. It runs once for each onProvinceLoaded call and receives the list and both
     * maps exactly as loaded.
     */
    public void onSuccess(List<ProvinceDataItem.ProvinceData> provinces,
                          Map<String, List<ProvinceDataItem.ProvinceData.CityData>> provinceCityMap,
                          Map<String, List<AreaItem>> cityAreaMap) {
    }
}
