/*
 * Receives one Address to edit and the data for an area picker.
 */
package app.mvp.view;

import com.hk.seldeno.entity.Address;
import com.hk.seldeno.entity.AreaItem;
import com.hk.seldeno.entity.ProvinceDataItem;

import java.util.List;
import java.util.Map;

public interface AddressView extends LifecycleView, MessageView2, LoadableView {
    void showAddress(Address mAddress);
    /**
     * Provinces come as a list, while cities and areas come as maps from a String key to lists, so
     * each nested list is reached by its key.
     */
    void showAreas(List<ProvinceDataItem.ProvinceData> provinceDatas, Map<String, List<ProvinceDataItem.ProvinceData.CityData>> cityDataMap, Map<String, List<AreaItem>> areaResultMap);
}
