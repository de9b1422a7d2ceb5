package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.FlowChargeMainFragment;
import com.hk.seldeno.ui.fragment.FlowChargeRecordFragment;
import com.hk.seldeno.ui.fragment.MobileChargeRecordFragment;
import com.hk.seldeno.ui.fragment.MobileRechargeMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Phone credit from the home grid's top-up entry (type 2): a number one digit short keeps
 * confirm off, the full number shows its carrier (a login meanwhile reloads the offers for no
 * number, which turns confirm off until the number is typed again), the 50 offer goes to the pay
 * screen, WeChat pay (the default) answers "not installed", and the records list (the title bar's
 * records button) holds the unpaid top-up, whose row opens its detail. Then a data plan (the
 * second tab, 500M nationwide): WeChat answers "not installed", Alipay then pays (its stand-in
 * answers "not paid": the pay-failed toast, then the data-plan records, whose row shows the phone
 * number).
 */
@RunWith(RobolectricTestRunner.class)
public class MobileRechargeJobTest {

    @Test
    public void topUpPhoneCreditThenSeeItsRecord() throws Exception {
        JobSteps.logIn();
        // as CategoryClickRunnable builds it for type 2
        MobileRechargeActivity top = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), MobileRechargeActivity.class));
        View page = fragmentView(top, MobileRechargeMainFragment.class);
        EditText phone = (EditText) page.findViewById(R.id.et_phone_number);
        View confirm = page.findViewById(R.id.btn_confirm);
        phone.setText("1380013800");
        assertFalse(confirm.isEnabled());

        phone.setText("13800138000");
        TextView area = (TextView) page.findViewById(R.id.tv_phone_area);
        JobSteps.waitFor(() -> "广东移动".equals(area.getText().toString()) && confirm.isEnabled());
        // a login meanwhile reloads the offers for no number: confirm goes off until the number is typed again
        JobSteps.logIn();
        JobSteps.waitFor(() -> !confirm.isEnabled());
        phone.setText("13800138000");
        JobSteps.waitFor(confirm::isEnabled);
        GridView grid = (GridView) page.findViewById(R.id.mobile_recharge_grid);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        confirm.performClick();

        MobileRechargePayActivity pay = JobSteps.openNext(top);
        assertEquals("13800138000", text(pay, R.id.tv_tel_num));
        assertEquals("¥49.70", text(pay, R.id.actual_pay));
        pay.findViewById(R.id.submit).performClick();
        JobSteps.waitFor(() -> "请先安装微信".equals(toast()));

        top.findViewById(R.id.btn_filter).performClick();
        ChargeRecordListActivity records = JobSteps.openNext(top);
        ListView list = (ListView) fragmentView(records, MobileChargeRecordFragment.class).findViewById(R.id.list_view);
        JobSteps.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("¥50 未支付", rowText(list, R.id.recharge_money) + " " + rowText(list, R.id.recharge_state));
        list.getAdapter().getView(1, null, list).performClick();
        MobileChargeRecordDetailActivity detail = JobSteps.openNext(records);
        assertEquals("13800138000", text(detail, R.id.mobile_charge_num));

        // the data-plan tab (the tab strip's second tab), 500M nationwide
        ((ViewGroup) ((ViewGroup) top.findViewById(R.id.pager_tab_strip)).getChildAt(0)).getChildAt(1).performClick();
        View plans = fragmentView(top, FlowChargeMainFragment.class);
        ((EditText) plans.findViewById(R.id.et_phone_number)).setText("13800138000");
        TextView planArea = (TextView) plans.findViewById(R.id.tv_phone_area);
        JobSteps.waitFor(() -> "广东移动".equals(planArea.getText().toString()));
        GridView plansGrid = (GridView) plans.findViewById(R.id.mobile_recharge_grid);
        plansGrid.performItemClick(plansGrid.getChildAt(0), 0, 0);
        plans.findViewById(R.id.ll_country).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // a second tap comes after the first (ButterKnife's debounce)
        plans.findViewById(R.id.btn_confirm).performClick();

        MobileRechargePayActivity planPay = JobSteps.openNext(top);
        ShadowToast.reset(); // the phone credit's WeChat toast
        planPay.findViewById(R.id.submit).performClick();
        JobSteps.waitFor(() -> "请先安装微信".equals(toast()));
        CheckoutJobTest.tap(planPay, R.id.btn_alipay);
        planPay.findViewById(R.id.submit).performClick();
        JobSteps.waitFor(planPay::isFinishing);
        assertEquals("支付失败", toast());
        FlowChargeRecordListActivity planRecords = JobSteps.openNext(planPay);
        ListView planList = (ListView) fragmentView(planRecords, FlowChargeRecordFragment.class).findViewById(R.id.list_view);
        // the month's title row, the Alipay attempt's order, the WeChat attempt's order
        JobSteps.waitFor(() -> planList.getAdapter().getCount() == 3);
        assertEquals("13800138000 未支付", rowText(planList, R.id.recharge_mobile) + " " + rowText(planList, R.id.recharge_state));
    }

    static View fragmentView(android.support.v4.app.FragmentActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A text of the list's first record (row 1, under its month's title row). */
    static String rowText(ListView list, int id) {
        return ((TextView) list.getAdapter().getView(1, null, list).findViewById(id)).getText().toString();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the app's last toast (CustomToast: its text is the first child of its view). */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString();
    }
}
