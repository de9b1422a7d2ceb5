package com.hk.seldeno.ui.activity;

import static com.hk.seldeno.ui.activity.MobileRechargeJobTest.fragmentView;
import static com.hk.seldeno.ui.activity.MobileRechargeJobTest.rowText;
import static com.hk.seldeno.ui.activity.MobileRechargeJobTest.text;
import static com.hk.seldeno.ui.activity.MobileRechargeJobTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.ListView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.LifeFeeRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The water bill from the home grid's utility entry (type 3): the city picked on the
 * position screen brings its water company, an empty account number is refused, an unknown one
 * has no record, the account's bill shows its debt, the amount goes to the pay screen (its pay bar
 * whole on the screen), WeChat pay (the default) answers "not installed", and the records list (the
 * title bar's records button) holds the bill's order. A saved power or gas area of too few fields
 * is passed over.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeFeeJobTest {

    @Test
    public void payTheWaterBillThenSeeItsRecord() throws Exception {
        JobSteps.logIn();
        // a saved power and gas area whose empty fields split away is passed over
        String uid = String.valueOf(com.hk.seldeno.login.LoginManager.getInstance().getUserId());
        RuntimeEnvironment.getApplication().getSharedPreferences("login_info", 0).edit()
                .putString("user_epower_area_" + uid, "12,广东,,").putString("user_gas_area_" + uid, "12,广东,,").commit();
        // as CategoryClickRunnable builds it for type 3
        LifeFeeActicity home = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), LifeFeeActicity.class));
        home.findViewById(R.id.life_fee_water_area).performClick();
        LifeFeeChargeActivity charge = JobSteps.openNext(home);

        charge.findViewById(R.id.nav_right_text).performClick();
        Intent toPosition = shadowOf(charge).getNextStartedActivity();
        LifeFeePositionActivity position = JobSteps.open(toPosition);
        JobSteps.waitFor(() -> {
            position.findViewById(R.id.select_city_area).performClick();
            // the picker, not the loading dialog that a request may show over it
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.btn_myinfo_sure) != null;
        });
        // the picker opens on the first province and city: 广东, 深圳
        JobSteps.inDialog(R.id.btn_myinfo_sure).performClick();
        shadowOf(charge).receiveResult(toPosition, Activity.RESULT_OK, shadowOf(position).getResultIntent());
        JobSteps.waitFor(() -> "深圳市水务集团".equals(text(charge, R.id.life_fee_pay_dept_txt)));
        charge.findViewById(R.id.life_fee_dept_area).performClick();
        JobSteps.waitFor(() -> charge.getSupportFragmentManager().getFragments() != null);
        Dialog depts = ((DialogFragment) charge.getSupportFragmentManager().getFragments().get(0)).getDialog();
        depts.findViewById(R.id.dialog_right_btn).performClick();

        charge.findViewById(R.id.submit_apply).performClick();
        assertEquals("请输入缴费户号", toast());
        // an account the company does not know has no record (an empty answer, not a failure)
        ((EditText) charge.findViewById(R.id.life_fee_billing_no)).setText("999");
        charge.findViewById(R.id.submit_apply).performClick();
        LifeFeeChargeSubmitActivity unknown = JobSteps.openNext(charge);
        JobSteps.waitFor(() -> unknown.getString(R.string.empty_record).equals(text(unknown, R.id.balance_info_text)));
        JobSteps.assertNoNetworkFailure();
        ((EditText) charge.findViewById(R.id.life_fee_billing_no)).setText("100200300");
        charge.findViewById(R.id.submit_apply).performClick();
        LifeFeeChargeSubmitActivity bill = JobSteps.openNext(charge);
        JobSteps.waitFor(() -> "欠费：¥56.8".equals(text(bill, R.id.balance_info_text)));
        bill.findViewById(R.id.id_submit).performClick();
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.id_edit)).setText("56.80");
        amount.findViewById(R.id.id_pay).performClick();

        LifeFeePayActivity pay = JobSteps.openNext(bill);
        assertEquals("¥56.80", text(pay, R.id.actual_pay_money));
        // the pay bar shows whole on the screen
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(pay.findViewById(R.id.btn_pay).getGlobalVisibleRect(shown) && shown.height() == pay.findViewById(R.id.btn_pay).getHeight());
        pay.findViewById(R.id.btn_pay).performClick();
        JobSteps.waitFor(() -> "请先安装微信".equals(toast()));

        home.findViewById(R.id.nav_right_text).performClick();
        LifeFeeRecordActivity records = JobSteps.openNext(home);
        ListView list = (ListView) fragmentView(records, LifeFeeRecordFragment.class).findViewById(R.id.list_view);
        JobSteps.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("深圳市水务集团 ¥56.80", rowText(list, R.id.recharge_mobile) + " " + rowText(list, R.id.recharge_money));
    }
}
