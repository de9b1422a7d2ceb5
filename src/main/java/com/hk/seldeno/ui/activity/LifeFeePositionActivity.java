/*
 * Lets the user choose a province and city for paying a life fee and returns the choice to the
 * calling screen through setResult. It offers either the located city read from preferences or a
 * city picked from ProvinceCityDialog. onCreate reads the province list from the intent, shows a
 * loading dialog and sends one city-list request per province. Each answer reaches onCityLoaded,
 * which fills areaMap and dismisses the loading dialog once the number of stored lists equals the
 * number of provinces. With no located city stored, the screen registers on EventBus and fills the
 * city when a LocationEvent arrives; onDestroy unregisters it.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.AreaItem;
import com.hk.seldeno.entity.LifeFeeCityItem;
import com.hk.seldeno.entity.LifeFeeProvinceItem;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.dialog.ProvinceCityDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import api.ApiRequests;
import app.event.LocationEvent;
import de.greenrobot.event.EventBus;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;
import com.hk.seldeno.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * With PermissionsDispatcher, the three annotated methods below are the granted, denied and
 * never-ask-again outcomes for the two location permissions.
 */
@RuntimePermissions
public class LifeFeePositionActivity extends BaseActivity implements View.OnClickListener,
        ProvinceCityDialog.OnSelectAddressListener {

    private TextView currentCityNameView, selectedAreaView;

    /**
     * These four values are what returnResult sends back. On the located-city path only the two
     * names are set from preferences, so provinceId and cityId stay null unless the dialog was
     * used.
     */
    private String provinceName, cityName, provinceId, cityId;
    /**
     * An empty value means no location is known yet. It decides both whether initViews registers
     * on EventBus and what tapping the current-city row does.
     */
    private String gpsCityName;

    /**
     * May be null when the intent has no extras; in that case no city list is ever requested.
     */
    private LifeFeeProvinceItem provinceData;
    /**
     * Provinces in intent order, one AreaItem for each non-null entry; the dialog shows these as
     * its first level.
     */
    private List<AreaItem> areaList = new ArrayList<AreaItem>();
    /**
     * Maps a province name to its cities and is filled asynchronously. Its size is compared with
     * provinceData.data.size() to tell when loading is complete.
     */
    private Map<String, List<AreaItem>> areaMap = new HashMap<String, List<AreaItem>>();
    private LoadingDialog loadingDialog;

    LifeFeePositionActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_fee_position);
        activity = this;
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            provinceData = (LifeFeeProvinceItem) intent.getSerializableExtra("province_list");
        }
        gpsCityName = ImageUtils.getPrefString(this, "gpsCityName");
        provinceName = ImageUtils.getPrefString(this, "province");
        // Starting cityName at the located city means leaving through the back button still
        // returns a location.
        cityName = gpsCityName;
        loadingDialog = new LoadingDialog(this);
        // Dismissed either by onCityLoaded when every province has its cities or by showToast
        // after an error.
        loadingDialog.show();

        initViews();
        initAreaList();
    }

    private void initViews() {
        ((TextView) findViewById(R.id.title))
                .setText(R.string.select_city);
        selectedAreaView = (TextView) findViewById(R.id.tv_select_area);
        findViewById(R.id.select_city_area).setOnClickListener(this);
        findViewById(R.id.current_city_name_area).setOnClickListener(this);
        currentCityNameView = (TextView) findViewById(R.id.current_city_name);

        // Registration happens only here, which is why onDestroy checks isRegistered before
        // unregistering.
        if (StringUtils.isEmpty(gpsCityName)) {
            EventBus.getDefault().register(this);
            currentCityNameView.setText(getString(R.string.gps_fail_retry));
        } else {
            currentCityNameView.setText(gpsCityName);
        }
    }

    /**
     * Both collections are cleared first so a second call does not duplicate provinces. Each
     * non-null province then fires its own city request.
     */
    private void initAreaList() {
        if (provinceData != null && provinceData.data != null && provinceData.data.size() > 0) {
            areaList.clear();
            areaMap.clear();
            for (LifeFeeProvinceItem.DataEntity item : provinceData.data) {
                if (item != null) {
                    AreaItem province = new AreaItem();
                    province.area_id = item.provinceId;
                    province.area_name = item.provinceName;
                    areaList.add(province);
                    loadCities(item.provinceId, item.provinceName);
                }
            }
        }
    }

    private void loadCities(String provinceId, String provinceName) {
        // The callback carries provinceName so each response is filed under its own province,
        // whatever order the responses arrive in.
        ApiRequests.getCityList(provinceId, new LifeFeePositionCallback(this, provinceName));
    }

    /**
     * Synchronized because each province's response arrives through its own callback and all of
     * them update the shared areaMap. A null response shows the error toast, which also closes the
     * loading dialog. For example, with 3 provinces the third successful response makes the map
     * size 3 and dismisses loading.
     */
    synchronized void onCityLoaded(LifeFeeCityItem data, String provinceName) {
        if (data == null || provinceData == null || provinceData.data == null) {
            showAddressError();
        } else {
            List<AreaItem> cityList = new ArrayList<AreaItem>();
            AreaItem city;
            for (LifeFeeCityItem.DataEntity item : data.data) {
                city = new AreaItem();
                city.area_id = item.cityId;
                city.area_name = item.cityName;
                cityList.add(city);
            }
            // Keyed by name, so a repeated response for the same province replaces its list
            // instead of growing the count.
            areaMap.put(provinceName, cityList);
            if (areaMap.size() == provinceData.data.size()) {
                dismissLoading();
            }
        }
    }

    private void showAreaPicker() {
        ProvinceCityDialog dialog = new ProvinceCityDialog(this);
        Debug.li(getLogTag(),
                areaList.size() + "   " + areaMap.size());
        dialog.addData(areaList, areaMap);
        // The dialog reports the user's pick back through onAddressSelected.
        dialog.setListener(this);
        dialog.show();
    }

    final void showAddressError() {
        showToast(R.string.life_fee_address_err);
    }

    private void showToast(int resId) {
        CustomToast.makeTextFromRes(this, resId, Toast.LENGTH_SHORT)
                .show();
        dismissLoading();
    }

    /**
     * The isShowing check makes repeated calls harmless, since both the error path and the
     * completion path call this.
     */
    private void dismissLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back returns the current values as a result instead of cancelling.
            case R.id.btn_back:
                returnResult();
                break;

            case R.id.current_city_name_area:
                // A known located city is returned at once. Otherwise the location permission is
                // requested, and a granted permission starts location.
                if (!StringUtils.isEmpty(gpsCityName)) {
                    returnResult();
                } else {
                    LifeFeePositionPermissions.requestLocationPermission(this);
                }
                break;

            case R.id.select_city_area:
                // The picker opens only when all province lists are present. For example, with 30
                // of 34 provinces loaded the sizes differ, so the loading dialog is shown again
                // and the user waits.
                if (areaMap.size() > 0 && areaMap.size() == provinceData.data.size()) {
                    showAreaPicker();
                } else if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LifeFeePositionPermissions.onLocationPermissionResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION})
    public void onLocationGranted() {
        //开启定位
        ImageUtils.startLocation();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION})
    public void onLocationDenied() {
        finish();
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION})
    public void showLocationRationale() {

        // The permission's display name fills both placeholders of the never-ask message. The
        // screen stays open behind the single-button dialog.
        String permission_locate = getString(R.string.permission_locate);
        String msgFormat = getString(R.string.permission_deny_never_ask, permission_locate,
                permission_locate);

        new CommonDialog.Builder().setShowTitle(false).setMessage(msgFormat).setSingleButton
                (true).setSingleText(R.string.btn_ok).create()
                .showWithManager(getSupportFragmentManager());
    }

    /**
     * Sends whatever the fields hold at the time. After a pick these are the dialog's values;
     * otherwise they are the located names with null ids.
     */
    private void returnResult() {
        Intent data = new Intent();
        data.putExtra("provName", provinceName);
        data.putExtra("provId", provinceId);
        data.putExtra("cityName", cityName);
        data.putExtra("cityId", cityId);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onAddressSelected(String province, String city, String provinceId,
            String cityId) {
        provinceName = province;
        cityName = city;
        this.provinceId = provinceId;
        this.cityId = cityId;
        selectedAreaView.setText(province + city);
        returnResult();
    }

    /**
     * Under EventBus's onEventMainThread naming this handler runs on the main thread, so it can
     * touch views. It rereads both names from preferences instead of taking them from the event.
     * It stays registered, so later events refresh the values again.
     */
    public void onEventMainThread(LocationEvent event) {
        gpsCityName = ImageUtils.getPrefString(this, "gpsCityName");
        provinceName = ImageUtils.getPrefString(this, "province");
        cityName = gpsCityName;
        currentCityNameView.setText(gpsCityName);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
