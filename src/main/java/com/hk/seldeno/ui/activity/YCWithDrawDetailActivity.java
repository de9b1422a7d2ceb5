/*
 * Shows one withdrawal record passed in through the intent: onCreate binds views,
 * readEntityFromIntent pulls the serialized entry into withDrawData, and populateDetail fills the
 * bank card block, picks one of four progress renderings by pdc_payment_state and writes up to
 * three timestamps. Every show*State method and each time block read withDrawData, so they only
 * run once it is non-null. The contact view's click listener and the CALL_PHONE permission methods
 * share servicePhone, which onCreate loads from default shared preferences after the screen is
 * filled.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.WithDrawListInfo;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.PhoneUtils;
import com.hk.seldeno.utils.StringUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;

import permissions.dispatcher.RuntimePermissions;

/**
 * 提现详情
 */
@RuntimePermissions
public class YCWithDrawDetailActivity extends BaseActivity{
    @BindView(R.id.img_bankcard)   ImageView img_bankcard;
    @BindView(R.id.bank_card_branch)TextView bank_card_branch;
    @BindView(R.id.bank_card_type)    TextView bank_card_type;
    @BindView(R.id.bank_card_no)   TextView bank_card_no;
    //进度
    @BindView(R.id.textview_withdraw_state)    TextView textview_withdraw_state;//提现状态
    @BindView(R.id.textview_withdraw_money)    TextView textview_withdraw_money;//提现金额
    @BindView(R.id.apply_suc_time)             TextView apply_suc_time;//申请成功
    @BindView(R.id.view_withdraw_progress1)   View view_withdraw_progress1;//申请中和成功之间的进度条
    @BindView(R.id.img_withdraw_progress2)     ImageView img_withdraw_progress2;//提现中和提现成功之间的圆点
    @BindView(R.id.view_withdraw_progress2_left)  View view_withdraw_progress2_left;
    @BindView(R.id.view_withdraw_progress2_right)  View view_withdraw_progress2_right;
    @BindView(R.id.withdrawing)                        TextView withdrawing;//提现中
    @BindView(R.id.withdrawing_time)            TextView withdrawing_time;
    @BindView(R.id.img_withdraw_result)           ImageView img_withdraw_result;
    @BindView(R.id.view_withdraw_result)          View view_withdraw_result;
    @BindView(R.id.textview1_withdraw_state)            TextView textview1_withdraw_state;//处理结果
    @BindView(R.id.withdraw_state_time)                 TextView withdraw_state_time;//处理结果时间

    @BindView(R.id.title)                          TextView title;
    @BindView(R.id.contact_us_ll)                   TextView contact_us_ll;
    @BindView(R.id.layout_withdraw_fail)         View layout_withdraw_fail;
    @BindView(R.id.layout_withdraw_fail_divider)         View layout_withdraw_fail_divider;
    @BindView(R.id.error_tip)                   TextView error_tip;
    
    /**
     * Intent key under which the caller puts a WithDrawListInfo.DataEntity; any other Serializable
     * stored under it makes the cast in readEntityFromIntent throw ClassCastException.
     */
    public final static String EXTRA_ENTITY = "extra_entity";
    /**
     * Stays null when the intent carried no entry; populateDetail then sets only the title and
     * contact listener, leaving every other view at its layout default.
     */
    private WithDrawListInfo.DataEntity withDrawData;
    /**
     * Service number for the call methods; it is the empty string when the preference
     * KEY_SERVICE_TELEPHONE was never stored, and that empty value is what PhoneUtils then
     * receives.
     */
    String servicePhone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yc_withdraw_detail);
        ButterKnife.bind(this);

        // The entry must be read before populateDetail, which renders from withDrawData and skips
        // everything but the title while it is still null.
        readEntityFromIntent();
        populateDetail();
        // Read from the application-wide default preferences, not activity-private ones, with an
        // empty default; nothing in populateDetail uses it, so loading it last does not affect the
        // rendering.
        servicePhone = PreferenceManager.getDefaultSharedPreferences(LocationApplication.getInstance())
                .getString("KEY_SERVICE_TELEPHONE", "");
    }

    private void readEntityFromIntent() {
        Serializable serializable = getIntent().getSerializableExtra(EXTRA_ENTITY);
        // A missing extra leaves withDrawData null instead of failing here.
        if (serializable != null) {
            withDrawData = (WithDrawListInfo.DataEntity) serializable;
        }
    }

    private void populateDetail() {
        title.setText(R.string.withdraw_detail);
        // Attached before the null check, so the contact action is available even when no record
        // was passed in.
        contact_us_ll.setOnClickListener(new WithdrawDetailClickListener(this));
        if (withDrawData != null) {
            ImageUtils.load(this,withDrawData.icon,img_bankcard,R.drawable.bankcard_defalut);
            bank_card_branch.setText(withDrawData.pdc_bank_name);
            bank_card_type.setText(withDrawData.cardtype);
            // The card number is displayed only after passing through StringUtils.mask with 4.
            bank_card_no.setText(StringUtils.mask(withDrawData.pdc_bank_no, 4));
            //申请成功		0
            //提现中		2
            //提现成功	1
            //提现失败	3
            String state = withDrawData.pdc_payment_state;

            // Comparisons are written constant-first so a null state does not throw; a null or
            // unlisted code matches no branch and leaves the progress views as the layout defines
            // them.
            if ("0".equals(state)){
                showApplySuccessState();
            }else if ("3".equals(state)){
                showFailedState();
            }else if ("1".equals(state)){
                showSuccessState();
            }else if ("2".equals(state)){
                showProcessingState();
            }

            //申请成功时间
            if (!TextUtils.isEmpty(withDrawData.pdc_add_time)) {
                try {
                    // Timestamps arrive as seconds in a string; for example "1500000000" becomes
                    // 1500000000000 ms before formatting.
                    long time = Long.parseLong(withDrawData.pdc_add_time) * 1000;
                    apply_suc_time.setText(formatTime(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //提现中时间
            if (!TextUtils.isEmpty(withDrawData.pdc_deal_time)) {
                // The deal time fills the in-progress step and is written whatever the state, so a
                // record still at state 0 shows it if the field is present.
                try {
                    long time = Long.parseLong(withDrawData.pdc_deal_time) * 1000;
                    withdrawing_time.setText(formatTime(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //成功或失败时间
            if (!TextUtils.isEmpty(withDrawData.pdc_payment_time)) {
                // The payment time goes under the result step for both success and failure, with
                // the same seconds-to-millis parsing and the same fallback as above.
                try {
                    long time = Long.parseLong(withDrawData.pdc_payment_time) * 1000;
                    withdraw_state_time.setText(formatTime(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    //状态   2提现中
    private void showProcessingState(){
        // State 2: the first bar and the segment left of the middle dot take the highlight color,
        // while the right segment, result icon, result bar and result label stay gray, so the
        // track stops at the middle step.
        textview_withdraw_state.setText(R.string.withdrawing);//提现状态
        textview_withdraw_state.setTextColor(Color.parseColor("#ff9e05"));
        // pdc_amount must be non-null here; every + and - is stripped before money_format, so
        // "-100.00" displays as "100.00", and all four state methods format the amount this way.
        textview_withdraw_money.setText(getString(R.string.money_format,withDrawData.pdc_amount.replace("+","").replace("-","")));
        textview_withdraw_money.setTextColor(Color.parseColor("#ff9e05"));
        view_withdraw_progress1.setBackgroundColor(Color.parseColor("#afeddf"));
        img_withdraw_progress2.setBackgroundResource(R.drawable.withdraw_progress);
        view_withdraw_progress2_left.setBackgroundColor(Color.parseColor("#afeddf"));
        view_withdraw_progress2_right.setBackgroundColor(Color.parseColor("#cccccc"));
        withdrawing.setTextColor(Color.parseColor("#333333"));
        img_withdraw_result.setBackgroundResource(R.drawable.withdraw_result_gray);
        view_withdraw_result.setBackgroundColor(Color.parseColor("#cccccc"));
        // The result label shows the success text but in gray, marking the step as not yet
        // reached.
        textview1_withdraw_state.setText(R.string.withdraw_successed);
        textview1_withdraw_state.setTextColor(Color.parseColor("#cccccc"));
    }
    //成功
    private void showSuccessState(){
        // State 1: both bars and both dot segments are highlighted, the result icon switches to
        // the blue drawable and the result label reads finish in dark text.
        textview_withdraw_state.setText(R.string.withdraw_successed);//提现状态
        textview_withdraw_state.setTextColor(Color.parseColor("#43bfa4"));
        textview_withdraw_money.setText(getString(R.string.money_format,withDrawData.pdc_amount.replace("+","").replace("-","")));
        textview_withdraw_money.setTextColor(Color.parseColor("#43bfa4"));
        view_withdraw_progress1.setBackgroundColor(Color.parseColor("#afeddf"));
        img_withdraw_progress2.setBackgroundResource(R.drawable.withdraw_progress);
        view_withdraw_progress2_left.setBackgroundColor(Color.parseColor("#afeddf"));
        view_withdraw_progress2_right.setBackgroundColor(Color.parseColor("#afeddf"));
        withdrawing.setTextColor(Color.parseColor("#333333"));
        img_withdraw_result.setBackgroundResource(R.drawable.with_draw_blue);
        view_withdraw_result.setBackgroundColor(Color.parseColor("#afeddf"));
        textview1_withdraw_state.setText(R.string.finish);
        textview1_withdraw_state.setTextColor(Color.parseColor("#333333"));
    }
    //失败
    private void showFailedState(){
        // State 3: same fully highlighted track as success, but with the red result icon and the
        // failure text in the header, amount color and result label.
        textview_withdraw_state.setText(R.string.withdraw_failed);//提现状态
        textview_withdraw_state.setTextColor(Color.parseColor("#ff4946"));
        textview_withdraw_money.setText(getString(R.string.money_format,withDrawData.pdc_amount.replace("+","").replace("-","")));
        textview_withdraw_money.setTextColor(Color.parseColor("#ff4946"));
        view_withdraw_progress1.setBackgroundColor(Color.parseColor("#afeddf"));
        img_withdraw_progress2.setBackgroundResource(R.drawable.withdraw_progress);
        view_withdraw_progress2_left.setBackgroundColor(Color.parseColor("#afeddf"));
        view_withdraw_progress2_right.setBackgroundColor(Color.parseColor("#afeddf"));
        withdrawing.setTextColor(Color.parseColor("#333333"));
        img_withdraw_result.setBackgroundResource(R.drawable.withdraw_result_red);
        view_withdraw_result.setBackgroundColor(Color.parseColor("#afeddf"));
        textview1_withdraw_state.setText(R.string.withdraw_failed);
        textview1_withdraw_state.setTextColor(Color.parseColor("#333333"));
        //显示失败原因
        if (!TextUtils.isEmpty(withDrawData.pdc_message)) {
            layout_withdraw_fail.setVisibility(View.VISIBLE);
            layout_withdraw_fail_divider.setVisibility(View.VISIBLE);
            error_tip.setText(withDrawData.pdc_message);
        }

    }
    //申请成功   0
    private void showApplySuccessState(){
        // State 0: every step after the first is gray, including the first bar, the middle dot,
        // both segments and the result step, and the amount takes a different color from the
        // header text.
        textview_withdraw_state.setText(R.string.withdraw_apply_suc);//申请成功
        textview_withdraw_state.setTextColor(Color.parseColor("#ff9e05"));
        textview_withdraw_money.setText(getString(R.string.money_format,withDrawData.pdc_amount.replace("+","").replace("-","")));
        textview_withdraw_money.setTextColor(Color.parseColor("#43bfa4"));
        view_withdraw_progress1.setBackgroundColor(Color.parseColor("#cccccc"));
        img_withdraw_progress2.setBackgroundResource(R.drawable.withdraw_progress_gray);
        view_withdraw_progress2_left.setBackgroundColor(Color.parseColor("#cccccc"));
        view_withdraw_progress2_right.setBackgroundColor(Color.parseColor("#cccccc"));
        withdrawing.setTextColor(Color.parseColor("#cccccc"));
        img_withdraw_result.setBackgroundResource(R.drawable.withdraw_result_gray);
        view_withdraw_result.setBackgroundColor(Color.parseColor("#cccccc"));
        textview1_withdraw_state.setText(R.string.finish);
        textview1_withdraw_state.setTextColor(Color.parseColor("#cccccc"));
    }

    private String formatTime(long millis) {
        // Formats epoch millis with the default locale and time zone; DateFormat.format accepts
        // the long as a Number. Only the time of day is kept, so 1500000000000 shows just its
        // HH:mm:ss and the date is dropped.
        return new SimpleDateFormat("HH:mm:ss").format(millis);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull String[] permissions, @android.support.annotation.NonNull int[] grantResults) {
        // The base class handles the result first, then CallPhonePermissionHelper3 receives this
        // activity, the request code and the grant array.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CallPhonePermissionHelper3.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * PermissionsDispatcher marks this as the action needing CALL_PHONE; it dials servicePhone
     * through PhoneUtils, empty if the preference was never set.
     */
    @permissions.dispatcher.NeedsPermission(value = Manifest.permission.CALL_PHONE)
    public void callServicePhone() {
        PhoneUtils.call(this, servicePhone);
    }


    /**
     * Runs when CALL_PHONE is denied; PhoneUtils.callFallback receives the same servicePhone value
     * instead of a direct call.
     */
    @permissions.dispatcher.OnPermissionDenied(value = Manifest.permission.CALL_PHONE)
    public void onCallPhoneDenied() {
        PhoneUtils.callFallback(this, servicePhone);
    }
}
