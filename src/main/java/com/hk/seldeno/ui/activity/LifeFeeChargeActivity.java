/*
 * Lets the user pick a city and a pay unit for a utility bill and enter an account number, then
 * opens LifeFeeChargeSubmitActivity with that choice. Loading is a chain of requests, each given a
 * callback built with this activity. loadProvinces fetches provinces, and matchProvince finds the
 * one whose name appears inside provinceName. loadCities fetches its cities, and matchCity does
 * the same against cityName. loadPayDepts then requests charge types for that city, and
 * loadPayDeptsByType requests pay units; payDept holds the unit list that the picker and
 * selectPayDept index into. The chain starts in onCreate with names from the intent or saved
 * preferences, restarts from onActivityResult when the position picker returns a different city,
 * and any failure goes through showMessage, which also closes the loading dialog.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.LifeFeeChargeTypeItem;
import com.hk.seldeno.entity.LifeFeeCityItem;
import com.hk.seldeno.entity.LifeFeePayDeptItem;
import com.hk.seldeno.entity.LifeFeeProvinceItem;
import com.hk.seldeno.ui.dialog.LifeFeePayDeptDialogFragment;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import api.ApiRequests;

import java.util.List;

public class LifeFeeChargeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for LifeFeePositionActivity; a RESULT_OK carrying a different city reloads the
     * chain.
     */
    private static final int REQUEST_POSITION = 100;

    /**
     * Request code for the submit screen; its RESULT_OK finishes this activity with RESULT_OK too.
     */
    private static final int REQUEST_SUBMIT = 200;

    private EditText billingNoEdit;

    private TextView cityText;

    /**
     * Utility code from the client_type extra: "c2670", "c2680" and "c2681" choose the water,
     * electricity and gas title and icon, and the value is sent on as the submit screen's type
     * extra.
     */
    String clientType;

    /**
     * Name the province match looks for, from the province extra or else the saved "province"
     * preference.
     */
    private String provinceName;

    /**
     * Name the city match looks for, from the city_name extra or else the saved "gpsCityName"
     * preference.
     */
    private String cityName;

    private LoadingDialog loadingDialog;

    Context context;

    /**
     * Sent to LifeFeePositionActivity as the province_list extra.
     */
    LifeFeeProvinceItem provinceList;

    /**
     * Set by matching or built directly from the position result; its name goes to the submit
     * screen, so submit relies on it being set.
     */
    private LifeFeeProvinceItem.DataEntity selectedProvince;

    /**
     * Set the same way as selectedProvince; submit reads its cityName.
     */
    private LifeFeeCityItem.DataEntity selectedCity;

    /**
     * Pay unit list; while it or its data is null, both the picker and submit show list_empty
     * instead of going on.
     */
    LifeFeePayDeptItem payDept;

    TextView payDeptText;

    /**
     * Index into payDept.data for the chosen pay unit. It is reset to 0 whenever pay units are
     * reloaded for a city.
     */
    private int selectedIndex = 0;

    /**
     * Account number from the intent, used only to pre-fill the edit box.
     */
    private String billingNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_fee_charge);
        // Shown at once and closed by dismissLoading, directly or through showMessage on any
        // error.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        context = this;

        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            clientType = intent.getStringExtra("client_type");
            cityName = intent.getStringExtra("city_name");
            provinceName = intent.getStringExtra("province");
            billingNo = intent.getStringExtra("life_fee_billing_no");

        }
        // initViews must run first because it fills cityName and provinceName from preferences
        // when the intent has none, and the matching reads them.
        initViews();
        loadProvinces();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The isShowing guard lets every step call this whether or not the dialog is still up.
     */
    final void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void initViews() {
        cityText = (TextView) findViewById(R.id.nav_right_text);

        TextView title = (TextView) findViewById(R.id.title);
        ImageView iconView = (ImageView) findViewById(R.id.id_icon);
        billingNoEdit = (EditText) findViewById(R.id.life_fee_billing_no);

        // Any other clientType leaves the title and icon as the layout defines them.
        if ("c2670".equals(clientType)) {
            title.setText(R.string.life_fee_water);
            iconView.setImageResource(R.drawable.ic_fee_water);
        } else if ("c2680".equals(clientType)) {
            title.setText(R.string.life_fee_epower);
            iconView.setImageResource(R.drawable.ic_fee_epower);
        } else if ("c2681".equals(clientType)) {
            title.setText(R.string.life_fee_gas);
            iconView.setImageResource(R.drawable.ic_fee_gas);
        }

        if (TextUtils.isEmpty(cityName)) {
            cityName = ImageUtils.getPreference(this, "gpsCityName");
        }
        if (TextUtils.isEmpty(provinceName)) {
            provinceName = ImageUtils.getPreference(this, "province");
        }
        if (!TextUtils.isEmpty(billingNo)) {
            billingNoEdit.setText(billingNo);
        }

        cityText.setOnClickListener(this);
        // With no city known, a position error is shown and the label asks the user to choose;
        // tapping it opens the picker.
        if (TextUtils.isEmpty(cityName)) {
            showPositionError();
            cityText.setText(R.string.please_select);
        } else {
            cityText.setText(cityName);
        }
        payDeptText = (TextView) findViewById(R.id.life_fee_pay_dept_txt);
        findViewById(R.id.life_fee_dept_area).setOnClickListener(this);
        findViewById(R.id.submit_apply).setOnClickListener(this);

    }

    // 获取省份列表
    private void loadProvinces() {
        // Entry point of the load chain; onActivityResult calls it again after setting new names
        // from the picker.
        ApiRequests.getProvinceList(new LifeFeeProvinceCallback(LifeFeeChargeActivity.this));
    }

    // 匹配省份
    void matchProvince(LifeFeeProvinceItem provinceList) {

        Debug.li(getLogTag(), "provinceName:" + provinceName);
        if (TextUtils.isEmpty(provinceName)) {
            showPositionError();
        }
        if (provinceList != null) {
            List<LifeFeeProvinceItem.DataEntity> provinces = provinceList.data;
            for (LifeFeeProvinceItem.DataEntity province : provinces) {
                // Substring test with the list entry as the needle: provinceName "Guangdong
                // Province" matches the entry "Guangdong", but "Guangdong" would not match an
                // entry "Guangdong Province".
                if (provinceName.contains(province.provinceName)) {
                    Debug.li(getLogTag(), "found provinceName:" + province.provinceName);
                    selectedProvince = province;
                    break;
                }
            }
            if (selectedProvince != null) {
                loadCities(selectedProvince.provinceId);
            } else {
                showPositionError();
            }

        }
    }

    private void loadCities(String id) {
        ApiRequests.getCityList(id, new LifeFeeCityCallback(LifeFeeChargeActivity.this));
    }

    // 匹配城市
    void matchCity(LifeFeeCityItem cityList) {
        if (cityList != null) {
            List<LifeFeeCityItem.DataEntity> cities = cityList.data;
            boolean matched = false;
            for (LifeFeeCityItem.DataEntity city : cities) {
                // Same substring rule as for provinces. If no city matches, nothing is loaded and
                // a position error is shown.
                if (cityName.contains(city.cityName)) {
                    matched = true;
                    selectedCity = city;
                    Debug.li(getLogTag(), "match city:" + city.cityName);
                    loadPayDepts(selectedCity);
                    break;
                }
            }
            if (!matched) {
                showPositionError();
            }

        } else {
            showPositionError();
        }
    }

    // 获取缴费项目列表
    private void loadPayDepts(LifeFeeCityItem.DataEntity city) {
        selectedIndex = 0;
        // The city goes both into the request and into the callback.
        ApiRequests.getPayProjectList(city, new LifeFeeChargeTypeCallback(LifeFeeChargeActivity.this, city));
    }

    /**
     * get pay depts by billing types
     * 
     * @param city
     * @param type
     */
    void loadPayDeptsByType(LifeFeeCityItem.DataEntity city, LifeFeeChargeTypeItem.DataEntity type) {
        ApiRequests.getPayUnitList(city, clientType, new LifeFeePayDeptCallback(LifeFeeChargeActivity.this));
    }

    final void showPositionError() {
        showMessage(R.string.life_fee_position_err);
    }

    /**
     * Each error message also closes the loading dialog, so a failed step does not leave the
     * spinner up.
     */
    final void showMessage(int stringId) {
        CustomToast.makeTextFromRes(this, stringId, Toast.LENGTH_SHORT).show();
        dismissLoading();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // change area
        case R.id.nav_right_text:
            // Opens the position picker with the current city and province list; the chosen city
            // comes back through onActivityResult.
            Intent intent = new Intent(this, LifeFeePositionActivity.class);
            intent.putExtra("city_name", cityName).putExtra("province_list",
                    provinceList);
            startActivityForResult(intent, REQUEST_POSITION);
            break;
        // choose pay depts
        case R.id.life_fee_dept_area:
            showPayDeptPicker();
            break;
        // submit apply
        case R.id.submit_apply:
            // Submit needs a non-empty account number and a loaded pay unit list; each failed
            // check shows a toast and returns.
            String lifeFeeBillingNo = billingNoEdit.getText().toString();
            if (TextUtils.isEmpty(lifeFeeBillingNo)) {
                CustomToast.makeTextFromRes(context, R.string.input_account_msg, Toast.LENGTH_SHORT).show();
                return;
            }
            if (payDept == null || payDept.data == null) {
                CustomToast.makeTextFromRes(context, R.string.list_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent submitIntent = new Intent(context, LifeFeeChargeSubmitActivity.class);
            // The chosen pay unit is sent as JSON, and LifeFeeChargeSubmitActivity parses it back
            // into a LifeFeePayDeptItem.DataEntity with the same Gson.
            submitIntent.putExtra("data", ImageUtils.getGson().toJson(payDept.data.get(selectedIndex))
                    .toString());
            submitIntent.putExtra("life_fee_billing_no", lifeFeeBillingNo);
            submitIntent.putExtra("type", clientType);
            // Names come from the selected entities, not from provinceName and cityName.
            submitIntent.putExtra("province", selectedProvince.provinceName);
            submitIntent.putExtra("city_name", selectedCity.cityName);

            startActivityForResult(submitIntent, REQUEST_SUBMIT);
            break;
        default:
            break;
        }

    }

    /**
     * The picker gets the whole list as JSON under "data" and the current choice under "index".
     */
    private void showPayDeptPicker() {
        if (payDept == null || payDept.data == null) {
            CustomToast.makeTextFromRes(context, R.string.list_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        DialogFragment picker = new LifeFeePayDeptDialogFragment();
        Bundle data = new Bundle();
        data.putString("data", ImageUtils.getGson().toJson(payDept).toString());
        data.putInt("index", selectedIndex);
        picker.setArguments(data);
        picker.show(getSupportFragmentManager().beginTransaction(), null);
    }

    /**
     * Records the picked index and shows that unit's name; the index must fall within
     * payDept.data.
     */
    public void selectPayDept(int index) {
        selectedIndex = index;
        payDeptText.setText(payDept.data.get(selectedIndex).payUnitName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            // Acts only on a RESULT_OK with extras and both names, and only when the city differs
            // from cityName, so picking the same city changes nothing.
            if (requestCode == REQUEST_POSITION && data.getExtras() != null) {
                // get cities
                String pName = data.getStringExtra("provName");
                String pId = data.getStringExtra("provId");
                String cName = data.getStringExtra("cityName");
                String cId = data.getStringExtra("cityId");
                if (!TextUtils.isEmpty(pName) && !TextUtils.isEmpty(cName)) {
                    if (!TextUtils.equals(cName, cityName)) {
                        // 切换为不同的城市
                        if (TextUtils.isEmpty(pId) || TextUtils.isEmpty(cId)) {
                            // 获取城市和省份列表
                            cityName = cName;
                            provinceName = pName;
                            cityText.setText(cityName);
                            if (loadingDialog != null && !loadingDialog.isShowing()) {
                                loadingDialog.show();
                            }
                            loadProvinces();
                        } else {
                            // With both ids, the entities are built straight from the result and
                            // the chain skips to loadPayDepts, bypassing the province and city
                            // lists.
                            selectedCity = new LifeFeeCityItem.DataEntity();
                            selectedCity.provinceId = pId;
                            selectedCity.cityId = cId;
                            selectedCity.cityName = cName;

                            selectedProvince = new LifeFeeProvinceItem.DataEntity();
                            selectedProvince.provinceId = pId;
                            selectedProvince.provinceName = pName;

                            cityName = cName;
                            provinceName = pName;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                            loadPayDepts(selectedCity);
                            cityText.setText(cityName);
                        }

                    }

                }

            } else if (requestCode == REQUEST_SUBMIT) {
                // Passes success back to the caller and closes.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

}
