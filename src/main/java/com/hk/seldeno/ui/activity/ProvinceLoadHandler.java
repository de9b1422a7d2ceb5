/*
 * Loads the province, city and district tree for ApplyVendorActivity and opens ChangeAddressDialog
 * on it. A loading dialog is shown while the request runs. On a valid response, it builds two
 * lookup maps from the nested lists and hands them to the dialog along with the province list. It
 * then attaches an AreaSelectListener that writes the chosen area back to the activity.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.AreaItem;
import com.hk.seldeno.entity.ProvinceDataItem;
import com.hk.seldeno.ui.dialog.ChangeAddressDialog;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ProvinceLoadHandler extends JsonResponseHandler {
    final ApplyVendorActivity activity;
    LoadingDialog progressDialog;

    ProvinceLoadHandler(ApplyVendorActivity applyVendorActivity) {
        this.activity = applyVendorActivity;
        progressDialog = new LoadingDialog(activity, activity.getString(R.string.data_loading), R.anim.frame);
    }

    @Override
    public void onStart() {
        super.onStart();
        progressDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        progressDialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
        super.onSuccess(statusCode, headers, responseBytes);
        // cityDataMap maps each province's area_name to its city list, and districtDataMap maps
        // each city's area_name to its district list. For example, province P with cities C1 and
        // C2 gives P to [C1, C2], then C1 and C2 to their own district lists. An entry with the
        // same name replaces the earlier one, since HashMap.put keeps the last value.
        final Map<String, List<ProvinceDataItem.ProvinceData.CityData>> cityDataMap = new HashMap<>();
        final Map<String, List<AreaItem>> districtDataMap = new HashMap<>();
        ProvinceDataItem provinceDataItem = JsonParser.getInstance().parse(responseBytes, ProvinceDataItem.class);
        if (checkResult(provinceDataItem, LocationApplication.getInstance())) {
            final List<ProvinceDataItem.ProvinceData> provinceDataList = provinceDataItem.data;
            // A null data list opens no dialog.
            if (provinceDataList != null) {
                for (ProvinceDataItem.ProvinceData item : provinceDataList) {
                    cityDataMap.put(item.area_name, item.sub_area);
                    // An area with a null sub_area adds no districts.
                    if (item.sub_area != null) {
                        for (ProvinceDataItem.ProvinceData.CityData cityData : item.sub_area) {
                            districtDataMap.put(cityData.area_name, cityData.sub_area);
                        }
                    }
                }

                ChangeAddressDialog changeAddressDialog = new ChangeAddressDialog(activity, provinceDataList, cityDataMap, districtDataMap);
                changeAddressDialog.show();
                changeAddressDialog.setListener(new AreaSelectListener(this));
            }
        }
    }
}
