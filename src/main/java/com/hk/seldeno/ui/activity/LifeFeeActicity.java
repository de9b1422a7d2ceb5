/*
 * Entry screen for paying water, electricity and gas bills. On every resume it reloads this user's
 * saved area, account and company for each utility from the "login_info" preferences, and it shows
 * any saved account number. Tapping a utility opens LifeFeeChargeSubmitActivity prefilled with the
 * saved data when all of it is complete, and LifeFeeChargeActivity with only the type code when it
 * is not. A logged-out user goes through loginThenStart with the same bundle instead. The help
 * link opens WebActivity, and the record text uses LifeFeeRecordClickListener.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ShopUrls;

import com.hk.seldeno.utils.StringUtils;

public class LifeFeeActicity extends BaseActivity implements View.OnClickListener {

    private TextView waterNoView;
    private TextView epowerNoView;
    private TextView gasNoView;
    /**
     * Opened in onCreate; loadSavedAccounts does nothing while this is null.
     */
    private SharedPreferences prefs;

    /**
     * Each area array holds the split saved area string and is valid only when it has
     * AREA_FIELD_COUNT fields, which the click handler checks again.
     */
    private String[] waterArea;
    private String waterAccount;
    private String waterCompany;

    private String[] epowerArea;
    private String epowerAccount;
    private String epowerCompany;

    private String[] gasArea;
    private String gasAccount;
    private String gasCompany;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_fee);

        prefs = getSharedPreferences("login_info", MODE_PRIVATE);

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up accounts saved while another screen was in front.
        loadSavedAccounts();
    }

    private void initViews() {
        ((TextView) findViewById(R.id.title)).setText(R.string.life_fee);

        TextView right = (TextView) findViewById(R.id.nav_right_text);
        right.setText(R.string.life_fee_record);

        right.setOnClickListener(new LifeFeeRecordClickListener(this));

        waterNoView = (TextView) findViewById(R.id.life_fee_water_no);
        epowerNoView = (TextView) findViewById(R.id.life_fee_epower_no);
        gasNoView = (TextView) findViewById(R.id.life_fee_gas_no);

        findViewById(R.id.use_help).setOnClickListener(this);
        findViewById(R.id.life_fee_water_area).setOnClickListener(this);
        findViewById(R.id.life_fee_epower_area).setOnClickListener(this);
        findViewById(R.id.life_fee_gas_area).setOnClickListener(this);
    }

    /**
     * A saved area must split into exactly four comma-separated fields in the order read below:
     * city id, province name, province id, city name.
     */
    private final static int AREA_FIELD_COUNT = 4;

    private void loadSavedAccounts() {
        // Runs only for a user id above 0; every key ends with that id, so each user has separate
        // entries.
        if (prefs != null && LoginManager.getInstance().getUserId() > 0) {
            // water
            String area = prefs.getString("user_warter_area_" + LoginManager.getInstance().getUserId(), null);
            if (!StringUtils.isEmpty(area)) {
                // For example "101,Alpha,20,Beta" gives province id "20", so the account key
                // becomes "user_warter_account_<userId>_20".
                waterArea = area.split(",");
                // split drops trailing empty fields, so a value like "101,Alpha,," yields 2 fields
                // and is skipped, leaving the fields from the last load.
                if (waterArea != null && waterArea.length == AREA_FIELD_COUNT) {
                    String city_id = waterArea[0];
                    String province_name = waterArea[1];
                    String province_id = waterArea[2];
                    String city_name = waterArea[3];
                    String account = prefs.getString("user_warter_account_" + LoginManager.getInstance().getUserId() + "_" + province_id, null);
                    // The field is stored even when empty, but the view is updated only for a
                    // non-empty account, so older text stays otherwise.
                    waterAccount = account;
                    if (!StringUtils.isEmpty(account)) {
                        waterNoView.setText(account);
                    }
                    // The company key carries the same province-id suffix as the account key.
                    waterCompany = prefs.getString("user_warter_company_" + LoginManager.getInstance().getUserId() + "_" + province_id, null);
                    Debug.li(getLogTag(), "--water:" + waterCompany);
                }

            }

            // ePower
            area = prefs.getString("user_epower_area_" + LoginManager.getInstance().getUserId(), null);
            if (!StringUtils.isEmpty(area)) {
                // Electricity uses the same four-field layout and reads the province id directly
                // from index 2.
                epowerArea = area.split(",");
                if (epowerArea != null && epowerArea.length == AREA_FIELD_COUNT) {
                    Debug.li(getLogTag(), "--epower_area_arr:" + "user_epower_account_" + LoginManager.getInstance().getUserId() + "_" + epowerArea[2]);
                    String account = prefs.getString("user_epower_account_" + LoginManager.getInstance().getUserId() + "_" + epowerArea[2], null);
                    epowerAccount = account;
                    if (!StringUtils.isEmpty(account)) {
                        epowerNoView.setText(account);
                    }
                    epowerCompany = prefs.getString("user_epower_company_" + LoginManager.getInstance().getUserId() + "_" + epowerArea[2], null);
                    Debug.li(getLogTag(), "--power:" + epowerCompany);
                }
            }

            // Gas
            area = prefs.getString("user_gas_area_" + LoginManager.getInstance().getUserId(), null);
            if (!StringUtils.isEmpty(area)) {
                // Gas follows the same layout and key scheme as the other two utilities.
                gasArea = area.split(",");
                if (gasArea != null && gasArea.length == AREA_FIELD_COUNT) {
                    Debug.li(getLogTag(), "--epower_area_arr:" + "user_gas_account_" + LoginManager.getInstance().getUserId() + "_" + gasArea[2]);
                    String account = prefs.getString("user_gas_account_" + LoginManager.getInstance().getUserId() + "_" + gasArea[2], null);
                    gasAccount = account;
                    if (!StringUtils.isEmpty(account)) {
                        gasNoView.setText(account);
                    }
                    gasCompany = prefs.getString("user_gas_company_" + LoginManager.getInstance().getUserId() + "_" + gasArea[2], null);
                    Debug.li(getLogTag(), "--gas:" + gasCompany);
                }
            }


        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.use_help:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("KEY_TITLE_RES_ID", R.id.use_help);
                // The help page URL comes from ShopUrls.buildAboutLifeUrl, and the web screen is
                // told to hide its title bar.
                intent.putExtra("web_url", ShopUrls.buildAboutLifeUrl(this));
                intent.putExtra("EXTRA_HIDE_TITLE_BAR", true);
                startActivity(intent);
                break;
            case R.id.life_fee_water_area:
                Bundle bundle;
                // All three saved values are needed to skip the selection screen; for example a
                // saved account without a saved company goes to LifeFeeChargeActivity.
                if (!StringUtils.isEmpty(waterAccount)
                        && !StringUtils.isEmpty(waterCompany)
                        && waterArea != null && waterArea.length == AREA_FIELD_COUNT) {
                    intent = new Intent(this, LifeFeeChargeSubmitActivity.class);
                    bundle = new Bundle();
                    bundle.putString("data", waterCompany);
                    bundle.putString("life_fee_billing_no", waterAccount);
                    // The same type code is sent as "type" to the submit screen and as
                    // "client_type" to the selection screen.
                    bundle.putString("type", "c2670");
                    // Index 1 is the province name and index 3 the city name from the saved area
                    // string.
                    bundle.putString("province", waterArea[1]);
                    bundle.putString("city_name", waterArea[3]);
                    // The bundle is built before the login check so that the login route receives
                    // the same data; the return skips the startActivity below.
                    if (!LoginManager.getInstance().isLoggedIn()) {
                        loginThenStart(LifeFeeChargeSubmitActivity.class, bundle);
                        return;
                    }
                } else {
                    intent = new Intent(this, LifeFeeChargeActivity.class);
                    bundle = new Bundle();

                    bundle.putString("client_type", "c2670");
                    if (!LoginManager.getInstance().isLoggedIn()) {
                        loginThenStart(LifeFeeChargeActivity.class, bundle);
                        return;
                    }
                }
                // Shared tail for both branches: attaches whichever bundle was built and opens the
                // chosen screen.
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.life_fee_epower_area:
                // Same decision as for water, using the electricity fields and type code.
                if (!StringUtils.isEmpty(epowerAccount)
                        && !StringUtils.isEmpty(epowerCompany)
                        && epowerArea != null && epowerArea.length == AREA_FIELD_COUNT) {
                    intent = new Intent(this, LifeFeeChargeSubmitActivity.class);
                    bundle = new Bundle();
                    bundle.putString("data", epowerCompany);
                    bundle.putString("life_fee_billing_no", epowerAccount);
                    bundle.putString("type", "c2680");
                    bundle.putString("province", epowerArea[1]);
                    bundle.putString("city_name", epowerArea[3]);
                    if (!LoginManager.getInstance().isLoggedIn()) {
                        loginThenStart(LifeFeeChargeSubmitActivity.class, bundle);
                        return;
                    }
                } else {
                    intent = new Intent(this, LifeFeeChargeActivity.class);
                    bundle = new Bundle();
                    bundle.putString("client_type", "c2680");
                    if (!LoginManager.getInstance().isLoggedIn()) {
                        loginThenStart(LifeFeeChargeActivity.class, bundle);
                        return;
                    }
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.life_fee_gas_area:
				// Same decision as for water, using the gas fields and type code.
				if (!StringUtils.isEmpty(gasAccount)
                        && !StringUtils.isEmpty(gasCompany)
                        && gasArea != null && gasArea.length == AREA_FIELD_COUNT) {
                    intent = new Intent(this, LifeFeeChargeSubmitActivity.class);
                    bundle = new Bundle();
                    bundle.putString("data", gasCompany);
                    bundle.putString("life_fee_billing_no", gasAccount);
                    bundle.putString("type", "c2681");
                    bundle.putString("province", gasArea[1]); //省
                    bundle.putString("city_name", gasArea[3]); //市
                    if (!LoginManager.getInstance().isLoggedIn()) {
                        loginThenStart(LifeFeeChargeSubmitActivity.class, bundle);
                        return;
                    }
                } else {
                    intent = new Intent(this, LifeFeeChargeActivity.class);
                    bundle = new Bundle();
                    bundle.putString("client_type", "c2681");
                    if (!LoginManager.getInstance().isLoggedIn()) {
                        loginThenStart(LifeFeeChargeActivity.class, bundle);
                        return;
                    }
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

}
