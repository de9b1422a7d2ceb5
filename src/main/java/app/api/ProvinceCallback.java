/*
 * Turns the full area list into lookups for UploadListener: a province name maps to its city list
 * and a city name maps to its area list. Both maps are built in one pass and handed, with the raw
 * list, to onProvinceLoaded. A response without data goes to onEmpty, and the listener then gets
 * no maps.
 */
package app.api;

import com.hk.seldeno.entity.AreaItem;
import com.hk.seldeno.entity.ProvinceDataItem;
import com.hk.seldeno.utils.ApiCallback;
import listener.ResponseListener;
import listener.UploadListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ProvinceCallback extends ApiCallback<ProvinceDataItem> {
    final AddressApi owner;
    final UploadListener callback;

    ProvinceCallback(AddressApi owner, Class type, ResponseListener listener, UploadListener callback) {
        super(type, listener);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ProvinceDataItem result, String s) {
        if (result.data == null) {
            onEmpty();
            return;
        }
        // Example: a province "A" with cities "B" and "C" gives provinceCityMap {A → [B, C]} and
        // cityAreaMap entries for B and C.
        Map<String, List<ProvinceDataItem.ProvinceData.CityData>> provinceCityMap = new HashMap<>();
        Map<String, List<AreaItem>> cityAreaMap = new HashMap<>();
        // Keys are area names, so a later entry with the same name replaces an earlier one. A null
        // sub_area list on a province adds no cities.
        for (ProvinceDataItem.ProvinceData provinceData : result.data) {
            provinceCityMap.put(provinceData.area_name, provinceData.sub_area);
            if (provinceData.sub_area == null) {
                continue;
            }
            for (ProvinceDataItem.ProvinceData.CityData cityData : provinceData.sub_area) {
                cityAreaMap.put(cityData.area_name, cityData.sub_area);
            }
        }
        callback.onProvinceLoaded(result.data, provinceCityMap, cityAreaMap);
    }
}
