/*
 * Shows a two-wheel province and city picker and reports the chosen names and ids through
 * OnSelectAddressListener. Data comes in through addData, which must run before the dialog is
 * first shown, because onCreate builds the province wheel and reads the province at its current
 * index. Cities are looked up by province name: a province change runs updateCities, which
 * rebuilds the city wheel at index 0 and then calls updateSelection, while a city change calls
 * updateSelection alone.
 */
package com.hk.seldeno.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.AreaItem;
import com.hk.seldeno.ui.adapter.AreaWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class ProvinceCityDialog extends Dialog implements View.OnClickListener, OnWheelChangedListener {

    private Context context;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private TextView confirmBtn, cancelBtn;

    /**
     * Filled only by addData; the province adapter made in onCreate is given this same list.
     */
    private List<AreaItem> provinces = new ArrayList<AreaItem>();
    private Map<String, List<AreaItem>> citiesByProvince = new HashMap<String, List<AreaItem>>();

    /**
     * The current choice, reported on confirm; the city fields are null while the province has no
     * cities.
     */
    private String selectedProvinceName;
    private String selectedCityName;
    private String selectedProvinceId;
    private String selectedCityId;

    private OnSelectAddressListener listener;


    public ProvinceCityDialog(Context context) {
        super(context, R.style.ShareDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_province_city);
        confirmBtn = (TextView) findViewById(R.id.btn_myinfo_sure);
        cancelBtn = (TextView) findViewById(R.id.btn_myinfo_cancel);
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        provinceWheel = (WheelView) findViewById(R.id.id_province);
        cityWheel = (WheelView) findViewById(R.id.id_city);

        provinceWheel.setViewAdapter(new AreaWheelAdapter(context, provinces));
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        provinceWheel.setVisibleItems(6);
        cityWheel.setVisibleItems(6);
        updateCities();
    }

    /**
     * Appends and merges rather than replacing: calling twice repeats the provinces, and a later
     * map entry for the same province name wins.
     */
    public void addData(List<AreaItem> provinces, Map<String, List<AreaItem>> citiesByProvinces) {
        this.provinces.addAll(provinces);
        this.citiesByProvince.putAll(citiesByProvinces);

    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            updateCities();
        } else if (wheel == cityWheel) {
            updateSelection();
        }

    }


    public void setListener(OnSelectAddressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Confirm reports before closing; cancel closes without a report.
        if (v == confirmBtn) {
            if (null != listener) {
                listener.onAddressSelected(selectedProvinceName, selectedCityName, selectedProvinceId, selectedCityId);
            }
        } else if(v != cancelBtn){
            dismiss();
        }
        // Every click ends here, whether it was confirm, cancel or another view.
        dismiss();

    }


    private void updateCities() {
        int provinceIndex = provinceWheel.getCurrentItem();
        selectedProvinceName = provinces.get(provinceIndex).area_name;
        selectedProvinceId = provinces.get(provinceIndex).area_id;

        // A province without cities gets an empty wheel, and the city fields are cleared.
        selectedCityName = null;
        selectedCityId = null;
        List<AreaItem> cities = citiesByProvince.get(selectedProvinceName);
        if (cities == null) {
            cities = new ArrayList<AreaItem>();
        }
        cityWheel.setViewAdapter(new AreaWheelAdapter(context, cities));
        cityWheel.setCurrentItem(0);
        // Called directly so the city fields are set for index 0 even when the wheel position did
        // not change.
        updateSelection();
    }

    /**
     * Each early return leaves the city fields as they were, which after updateCities means null.
     */
    private void updateSelection() {
        int cityIndex = cityWheel.getCurrentItem();
        if (android.text.TextUtils.isEmpty(selectedProvinceName)) return;
        if (citiesByProvince == null) return;
        if (citiesByProvince.get(selectedProvinceName) == null || citiesByProvince.get(selectedProvinceName).isEmpty()) return;
        // An empty city list returns above, so no index is read from it.
        selectedCityId = citiesByProvince.get(selectedProvinceName).get(cityIndex).area_id;
        selectedCityName = citiesByProvince.get(selectedProvinceName).get(cityIndex).area_name;
    }


    /**
     * Names come first, then ids; the city values may be null when the province has no cities.
     */
    public interface OnSelectAddressListener {
        void onAddressSelected(String provinceName, String cityName, String provinceId, String cityId);
    }
}
