/*
 * Provinces come in list order, while cities and areas are found through the maps by the name of
 * the chosen province or city. The four abstract ResponseListener steps are also required.
 */
package listener;

import com.hk.seldeno.entity.AreaItem;
import com.hk.seldeno.entity.ProvinceDataItem;

import java.util.List;
import java.util.Map;

/**
 * A ResponseListener for the area list, that is also given the provinces in the server's order and
 * the two lookups: province name to its cities, city name to its areas.
 */
public interface UploadListener extends ResponseListener {

    void onProvinceLoaded(List<ProvinceDataItem.ProvinceData> provinces,
                          Map<String, List<ProvinceDataItem.ProvinceData.CityData>> provinceCityMap,
                          Map<String, List<AreaItem>> cityAreaMap);
}
