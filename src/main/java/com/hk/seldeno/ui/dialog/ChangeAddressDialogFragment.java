/*
 * Shows three linked wheels for province, city and district. The Builder supplies a province list
 * plus city and district maps keyed by parent name. onViewCreated sets the starting region, and
 * later wheel turns rebuild the dependent wheels through onChanged. selectCurrentAddress reads the
 * three current positions back into names and ids for the callback; lookups fall back to empty
 * lists and index 0, so missing data or unknown names show the first entry.
 */
package com.hk.seldeno.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.AreaItem;
import com.hk.seldeno.entity.ProvinceDataItem;
import com.hk.seldeno.ui.adapter.AreaWheelAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * Province, city and district picker shown as a dialog fragment. The wheels start on the region
 * given to the builder (province by name, city and district by id) and the confirm button hands
 * the chosen names and ids to the callback.
 */
public class ChangeAddressDialogFragment extends BaseDialogFragment implements OnWheelChangedListener {

    WheelView mProvince;
    WheelView mCity;
    WheelView mArea;

    /**
     * Must be non-empty: the province wheel's current item is always used as an index into it.
     */
    List<ProvinceDataItem.ProvinceData> provinces;
    /**
     * City lists keyed by province name and district lists keyed by city name; a null map or a
     * missing key reads as an empty list.
     */
    Map<String, List<ProvinceDataItem.ProvinceData.CityData>> cities;
    Map<String, List<AreaItem>> areas;
    String areaName;
    String cityId;
    String areaId;
    AddressPickerCallback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before the dialog is created, which DialogFragment requires for the style
        // to apply.
        setStyle(STYLE_NO_TITLE, R.style.ShareDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_change_address, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mProvince.setViewAdapter(new AreaWheelAdapter(getContext(), provinces));
        mProvince.setVisibleItems(6);
        mCity.setVisibleItems(6);
        mArea.setVisibleItems(6);
        // Example: provinces [A, B] with areaName "B" select index 1; a null or unknown name
        // selects 0.
        mProvince.setCurrentItem(indexOfName(provinces, areaName));
        // Starts the city wheel on cityId, which in turn starts the district wheel on areaId.
        updateCities(cityId);
        // Listeners are added only after the starting positions are set, so the setup above
        // doesn't reach onChanged and reset city and district to their first entries.
        mProvince.addChangingListener(this);
        mCity.addChangingListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Sized here because the dialog's window exists and holds its content by onStart;
            // getDialog is null when the fragment is not shown as a dialog.
            configureWindow(getDialog());
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mProvince) {
            // A new province resets the city wheel to its first entry, and the district wheel with
            // it.
            updateCities(null);
        } else if (wheel == mCity) {
            // The district wheel has no listener, since nothing depends on it until the region is
            // confirmed.
            updateAreas(null);
        }
    }

    /** Hands the region the wheels show to the callback and closes the dialog. */
    void selectCurrentAddress() {
        ProvinceDataItem.ProvinceData province = provinces.get(mProvince.getCurrentItem());
        List<ProvinceDataItem.ProvinceData.CityData> cityList = citiesOf(province.area_name);
        // An empty city list gives null here, and the callback then receives empty strings for the
        // city and district names and ids.
        AreaItem city = cityList.isEmpty() ? null : cityList.get(mCity.getCurrentItem());
        List<AreaItem> areaList = city == null ? new ArrayList<AreaItem>() : areasOf(city.area_name);
        AreaItem area = areaList.isEmpty() ? null : areaList.get(mArea.getCurrentItem());
        if (callback != null) {
            callback.onRegionSelected(province.area_name,
                    city == null ? "" : city.area_name,
                    area == null ? "" : area.area_name,
                    province.area_id,
                    city == null ? "" : city.area_id,
                    area == null ? "" : area.area_id);
        }
        dismiss();
    }

    private void updateCities(String selectedCityId) {
        List<ProvinceDataItem.ProvinceData.CityData> cityList =
                citiesOf(provinces.get(mProvince.getCurrentItem()).area_name);
        mCity.setViewAdapter(new AreaWheelAdapter(getContext(), cityList));
        mCity.setCurrentItem(indexOfId(cityList, selectedCityId));
        // The preset district id applies only together with a preset city; a null city id, as on
        // user turns, starts the district wheel at 0.
        updateAreas(selectedCityId == null ? null : areaId);
    }

    private void updateAreas(String selectedAreaId) {
        List<ProvinceDataItem.ProvinceData.CityData> cityList =
                citiesOf(provinces.get(mProvince.getCurrentItem()).area_name);
        // Looks up the city at the wheel's current position, so updateCities must set the city
        // adapter and position before calling this.
        List<AreaItem> areaList = cityList.isEmpty()
                ? new ArrayList<AreaItem>() : areasOf(cityList.get(mCity.getCurrentItem()).area_name);
        mArea.setViewAdapter(new AreaWheelAdapter(getContext(), areaList));
        mArea.setCurrentItem(indexOfId(areaList, selectedAreaId));
    }

    private List<ProvinceDataItem.ProvinceData.CityData> citiesOf(String provinceName) {
        List<ProvinceDataItem.ProvinceData.CityData> list = cities == null ? null : cities.get(provinceName);
        return list != null ? list : new ArrayList<ProvinceDataItem.ProvinceData.CityData>();
    }

    private List<AreaItem> areasOf(String cityName) {
        List<AreaItem> list = areas == null ? null : areas.get(cityName);
        return list != null ? list : new ArrayList<AreaItem>();
    }

    /**
     * Linear search that returns the first match; a null key or no match gives 0, the first entry.
     */
    private static int indexOfName(List<? extends AreaItem> items, String name) {
        for (int i = 0; name != null && i < items.size(); i++) {
            if (name.equals(items.get(i).area_name)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same as indexOfName but matches area_id: an id equal to the second city's area_id gives 1.
     */
    private static int indexOfId(List<? extends AreaItem> items, String id) {
        for (int i = 0; id != null && i < items.size(); i++) {
            if (id.equals(items.get(i).area_id)) {
                return i;
            }
        }
        return 0;
    }

    /** Receives the chosen region: names first, then the matching ids. */
    public interface AddressPickerCallback {
        /**
         * The district arguments are named country; they carry the third wheel's name and id.
         */
        void onRegionSelected(String province, String city, String country, String provinceId, String cityId, String countryId);
    }

    public static class Builder {
        /**
         * Every setter writes into this one instance and build returns it, so all setters must run
         * before the fragment is shown.
         */
        private final ChangeAddressDialogFragment fragment = new ChangeAddressDialogFragment();

        public Builder setProvinces(List<ProvinceDataItem.ProvinceData> provinces) {
            fragment.provinces = provinces;
            return this;
        }

        public Builder setCities(Map<String, List<ProvinceDataItem.ProvinceData.CityData>> cities) {
            fragment.cities = cities;
            return this;
        }

        public Builder setAreas(Map<String, List<AreaItem>> areas) {
            fragment.areas = areas;
            return this;
        }

        /** The province name the picker starts on. */
        public Builder setAreaName(String areaName) {
            fragment.areaName = areaName;
            return this;
        }

        public Builder setCityId(String cityId) {
            fragment.cityId = cityId;
            return this;
        }

        public Builder setAreaId(String areaId) {
            fragment.areaId = areaId;
            return this;
        }

        public Builder setCallback(AddressPickerCallback callback) {
            fragment.callback = callback;
            return this;
        }

        public ChangeAddressDialogFragment build() {
            return fragment;
        }
    }
}
