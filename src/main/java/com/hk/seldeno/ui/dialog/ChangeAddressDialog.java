/*
 * Shows a three-wheel picker for province, city and district, and reports the chosen names and ids
 * through OnChangeAddressListener. Cities are looked up by province name and districts by city
 * name, so each wheel's list depends on the name picked in the wheel above it. A province change
 * runs updateCities, which rebuilds the city wheel at index 0 and then calls updateAreas; a city
 * change runs updateAreas alone. The selected fields carry the current choice between these
 * callbacks and the confirm click.
 */
package com.hk.seldeno.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.AreaItem;
import com.hk.seldeno.entity.ProvinceDataItem;
import com.hk.seldeno.ui.adapter.AreaWheelAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class ChangeAddressDialog extends Dialog implements View.OnClickListener, OnWheelChangedListener {

    private Context context;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView areaWheel;
    private TextView confirmBtn, cancelBtn;


    private List<ProvinceDataItem.ProvinceData> provinces;
    /**
     * District lists keyed by city name, not id; a city missing here gets an empty district wheel
     * and empty district values on confirm.
     */
    private Map<String, List<AreaItem>> areasByCity;
    /**
     * City lists keyed by province name; a province missing here gets an empty city wheel.
     */
    private Map<String, List<ProvinceDataItem.ProvinceData.CityData>> citiesByProvince;

    private String selectedProvinceName;
    private String selectedCityName;
    /**
     * Starts empty so district values are never null; onClick sets them again before reporting.
     */
    private String selectedAreaName = "";
    private String selectedProvinceId;
    private String selectedCityId;
    private String selectedAreaId = "";

    private OnChangeAddressListener listener;


    public ChangeAddressDialog(Context context, List<ProvinceDataItem.ProvinceData> provinces,
                               Map<String, List<ProvinceDataItem.ProvinceData.CityData>> cities, Map<String, List<AreaItem>> areas) {
        super(context, R.style.ShareDialog);
        this.context = context;
        this.provinces = provinces;
        this.areasByCity = areas;
        this.citiesByProvince = cities;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_address);
        confirmBtn = (TextView) findViewById(R.id.btn_myinfo_sure);
        cancelBtn = (TextView) findViewById(R.id.btn_myinfo_cancel);
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        provinceWheel = (WheelView) findViewById(R.id.id_province);
        cityWheel = (WheelView) findViewById(R.id.id_city);
        areaWheel = (WheelView) findViewById(R.id.id_area);

        // Only the province adapter is fixed; the city and district adapters depend on the
        // selection and are rebuilt by updateCities and updateAreas.
        provinceWheel.setViewAdapter(new AreaWheelAdapter(context, provinces));

        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        areaWheel.addChangingListener(this);

        provinceWheel.setVisibleItems(6);
        cityWheel.setVisibleItems(6);
        areaWheel.setVisibleItems(6);
        // Fills the lower wheels and the selected fields for the starting province, so confirming
        // without scrolling still reports a full address.
        updateCities();
    }


    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            updateCities();
        } else if (wheel == cityWheel) {
            updateAreas();
        } else if (wheel == areaWheel) {
            // The district index is newValue, read from the list for the current city name.
            selectedAreaName = areasByCity.get(selectedCityName).get(newValue).area_name;
            selectedAreaId = areasByCity.get(selectedCityName).get(newValue).area_id;

        }
    }


    public void setListener(OnChangeAddressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == confirmBtn) {
            if (null == listener) {
                dismiss();
                return;
            }
            // The district is taken from the wheel position at confirm time. Example: a city with
            // three districts and the wheel on index 2 reports the third district's name and id.
            if (areasByCity.containsKey(selectedCityName)) {
                int areaIndex = areaWheel.getCurrentItem();
                selectedAreaName = areasByCity.get(selectedCityName).get(areaIndex).area_name;
                selectedAreaId = areasByCity.get(selectedCityName).get(areaIndex).area_id;

            } else {
                selectedAreaName = "";
                selectedAreaId = "";
            }
            // Name and id fields are reported as they stand; a city without districts reports
            // empty district values.
            listener.onAddressChanged(selectedProvinceName, selectedCityName, selectedAreaName, selectedProvinceId, selectedCityId, selectedAreaId);
        }

        // Cancel reaches here directly and closes without reporting.
        dismiss();

    }


    /**
     * Resetting the city wheel to 0 keeps a city index from the previous province from being used
     * against a shorter list.
     */
    private void updateCities() {
        int provinceIndex = provinceWheel.getCurrentItem();
        selectedProvinceName = provinces.get(provinceIndex).area_name;
        selectedProvinceId = provinces.get(provinceIndex).area_id;
        List<ProvinceDataItem.ProvinceData.CityData> cities = citiesByProvince.get(selectedProvinceName);
        if (cities == null) {
            cities = new ArrayList<>();
        }
        cityWheel.setViewAdapter(new AreaWheelAdapter(context, cities));
        cityWheel.setCurrentItem(0);
        // Called directly so the districts match the new province even if setting index 0 raised
        // no change event.
        updateAreas();
    }

    private void updateAreas() {
        int cityIndex = cityWheel.getCurrentItem();
        // A province with no city list, or an empty one, leaves the city name and id empty.
        List<ProvinceDataItem.ProvinceData.CityData> cities = citiesByProvince.get(selectedProvinceName);
        if (cities == null || cities.isEmpty()) {
            selectedCityName = "";
            selectedCityId = "";
        } else {
            selectedCityName = cities.get(cityIndex).area_name;
            selectedCityId = cities.get(cityIndex).area_id;
        }

        // With an empty city name the lookup uses the key "", which gives an empty district wheel
        // unless that key is present.
        List<AreaItem> areas = areasByCity.get(selectedCityName);
        if (areas == null) {
            areas = new ArrayList<>();
        }

        areaWheel.setViewAdapter(new AreaWheelAdapter(context, areas));
        areaWheel.setCurrentItem(0);
    }


    public interface OnChangeAddressListener {
        void onAddressChanged(String provinceName, String cityName, String areaName, String provinceId, String cityId, String areaId);
    }
}
