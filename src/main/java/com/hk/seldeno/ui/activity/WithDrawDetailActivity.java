/*
 * Shows one withdrawal record passed in through the launching Intent as a serialized DataEntity.
 * onCreate loads the entity, looks up the views and then fills them. bindData shows the bank card
 * details, picks one of four state layouts from pdc_payment_state, and writes the apply, deal and
 * payment timestamps, each converted from seconds. The "contact us" text starts a phone call to a
 * service number read from default shared preferences, with the CALL_PHONE permission handled
 * through the PermissionsDispatcher annotations. If no entity was passed, only the title is set
 * and the other view fields stay null.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.NonNull;
import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.WithDrawListInfo.DataEntity;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.PhoneUtils;
import com.hk.seldeno.utils.StringUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;

import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;

/**
 * The annotation ties the CALL_PHONE handlers below to the WithDrawDetailPermissions helper that
 * onRequestPermissionsResult forwards to.
 */
@RuntimePermissions
public class WithDrawDetailActivity extends BaseActivity{
	// ------------------------------------constant----------------------------------//
	public final static String EXTRA_ENTITY = "extra_entity";

	// ------------------------------------env----------------------------------//
	private DataEntity  withdrawEntity;

	// ------------------------------------view----------------------------------//
	private ImageView bankCardImage, stateImage, stateBigImage, progressImage, resultImage;
	private TextView bankCardNoText, bankNameText, stateLabel,stateDate,stateTime, moneyText, applySucData, applySucTime,
			withdrawingLabel, withdrawingDate, withdrawingTime, resultLabel, bankCardTypeText, errorTipText,
			contactUsText;
	private View progressFirst, progressLeft, progressRight, resultView, failLayout, failDivider;
	/**
	 * Read at the end of onCreate and "" when the key is absent; it is only used once the user
	 * taps contact us.
	 */
	String serviceTelephone;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.withdraw_detail_layout);
		// loadEntity must run first, because initViews skips every lookup when the entity is null,
		// and bindData needs the views that initViews finds.
		loadEntity();
		initViews();
		bindData();
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(LocationApplication.getInstance());
		serviceTelephone = pref.getString("KEY_SERVICE_TELEPHONE", "");
	}
	
	private void loadEntity(){
		Intent intent = getIntent();
		Serializable data = intent.getSerializableExtra(EXTRA_ENTITY);
		if(data != null){
			withdrawEntity = (DataEntity)data;
		}
	}
	
	/**
	 * Loads the bank icon with bankcard_defalut as the fallback, shows the card number through
	 * StringUtils.formatCardNo with 4 as its second argument, sets the state layout, then fills
	 * the three timestamp rows.
	 */
	private void bindData(){
		if(withdrawEntity == null){
			return;
		}else{
			ImageUtils.loadImage(this, withdrawEntity.icon, bankCardImage, R.drawable.bankcard_defalut);
			bankNameText.setText(withdrawEntity.pdc_bank_name);
			bankCardTypeText.setText(withdrawEntity.cardtype);
			bankCardNoText.setText(StringUtils.formatCardNo(withdrawEntity.pdc_bank_no,4));
			// Compared as "x".equals(state), so a null or unknown state matches no branch and the
			// layout keeps its default look.
			String state = withdrawEntity.pdc_payment_state;
			if ("0".equals(state)) {// 申请成功
				showAppliedState();
			} else if ("3".equals(state)) {// 提现失败
				showFailedState();
			} else if ("1".equals(state)) {// 提现成功
				showSuccessState();
			} else if ("2".equals(state)) {//处理中
				showProcessingState();
			}
			// Each time field holds Unix seconds as a string, and multiplying by 1000 gives
			// milliseconds, e.g. "1500000000" becomes 1500000000000. A non-numeric value throws
			// NumberFormatException, which is swallowed so that row keeps its previous text, and
			// an empty field is not parsed at all.
			if(!TextUtils.isEmpty(withdrawEntity.pdc_add_time)){
				try {
					long time = Long.parseLong(withdrawEntity.pdc_add_time)*1000;
					applySucData.setText(formatDate(time));
					applySucTime.setText(formatTime(time));
				} catch (Exception ex) {}
			}
			// The deal time fills the date and time of the withdrawing step.
			if (!TextUtils.isEmpty(withdrawEntity.pdc_deal_time)) {
				try {
					long time = Long.parseLong(withdrawEntity.pdc_deal_time)*1000;
					withdrawingDate.setText(formatDate(time));
					withdrawingTime.setText(formatTime(time));
				} catch (Exception ex) {
				}
			}
			// The payment time fills the date and time shown beside the current state.
			if (!TextUtils.isEmpty(withdrawEntity.pdc_payment_time)) {
				try {
					long time = Long.parseLong(withdrawEntity.pdc_payment_time)*1000;
					stateDate.setText(formatDate(time));
					stateTime.setText(formatTime(time));
					
				} catch (Exception ex) {
				}
			}
		}
	}
	
	//处理中
	private void showProcessingState() {
		// In progress: the first segment and the left half of the second step are green, the right
		// half and the result step stay grey, and the result label shows the success text in grey
		// as the step not yet reached.
		stateImage.setBackgroundResource(R.drawable.withdrawing_small);
		stateLabel.setText(R.string.withdrawing);
		stateLabel.setTextColor(Color.parseColor("#ff9e05"));
		stateBigImage.setBackgroundResource(R.drawable.withdrawing_big);
		
		// Any '+' or '-' is removed before formatting, e.g. "-100.00" shows as "100.00";
		// pdc_amount must be non-null here, and the same holds in the other three state methods.
		moneyText.setText(getString(R.string.money_format, withdrawEntity.pdc_amount.replace("+", "").replace("-", "")));
		moneyText.setTextColor(Color.parseColor("#ff9e05"));
		progressFirst.setBackgroundColor(Color.parseColor("#afeddf"));
		progressImage.setBackgroundResource(R.drawable.withdraw_progress);
		progressLeft.setBackgroundColor(Color.parseColor("#afeddf"));
		progressRight.setBackgroundColor(Color.parseColor("#cccccc"));
		withdrawingLabel.setTextColor(Color.parseColor("#333333"));
		
		resultImage.setBackgroundResource(R.drawable.withdraw_result_gray);
		resultView.setBackgroundColor(Color.parseColor("#cccccc"));
		resultLabel.setText(R.string.withdraw_successed);
		resultLabel.setTextColor(Color.parseColor("#cccccc"));
	}
	
	//提现成功
	private void showSuccessState() {
		// Success: every segment is green and the result step shows the blue marker with the
		// finish text.
		stateImage.setBackgroundResource(R.drawable.withdraw_apply_suc);
		stateLabel.setText(R.string.withdraw_successed);
		stateLabel.setTextColor(Color.parseColor("#43bfa4"));
		stateBigImage.setBackgroundResource(R.drawable.withdraw_suc);
		
		moneyText.setText(getString(R.string.money_format, withdrawEntity.pdc_amount.replace("+", "").replace("-", "")));
		moneyText.setTextColor(Color.parseColor("#43bfa4"));
		progressFirst.setBackgroundColor(Color.parseColor("#afeddf"));
		progressImage.setBackgroundResource(R.drawable.withdraw_progress);
		progressLeft.setBackgroundColor(Color.parseColor("#afeddf"));
		progressRight.setBackgroundColor(Color.parseColor("#afeddf"));
		withdrawingLabel.setTextColor(Color.parseColor("#333333"));
		
		resultImage.setBackgroundResource(R.drawable.with_draw_blue);
		resultView.setBackgroundColor(Color.parseColor("#afeddf"));
		resultLabel.setText(R.string.finish);
		resultLabel.setTextColor(Color.parseColor("#333333"));
	}

	//提现失败
	private void showFailedState() {
		// Failure: the segments are green as for success, but the result step uses the red marker
		// and the failed text.
		stateImage.setBackgroundResource(R.drawable.withdraw_fail);
		stateLabel.setText(R.string.withdraw_failed);
		stateLabel.setTextColor(Color.parseColor("#ff4946"));
		stateBigImage.setBackgroundResource(R.drawable.withdraw_fail_big);
		
		moneyText.setText(getString(R.string.money_format, withdrawEntity.pdc_amount.replace("+", "").replace("-", "")));
		moneyText.setTextColor(Color.parseColor("#ff4946"));
		progressFirst.setBackgroundColor(Color.parseColor("#afeddf"));
		progressImage.setBackgroundResource(R.drawable.withdraw_progress);
		progressLeft.setBackgroundColor(Color.parseColor("#afeddf"));
		progressRight.setBackgroundColor(Color.parseColor("#afeddf"));
		withdrawingLabel.setTextColor(Color.parseColor("#333333"));
		
		resultImage.setBackgroundResource(R.drawable.withdraw_result_red);
		resultView.setBackgroundColor(Color.parseColor("#afeddf"));
		resultLabel.setText(R.string.withdraw_failed);
		resultLabel.setTextColor(Color.parseColor("#333333"));
		// The fail layout and divider are only made visible when the record has a message; with an
		// empty message their visibility is left as the layout sets it.
		if (!TextUtils.isEmpty(withdrawEntity.pdc_message)) {
			failLayout.setVisibility(View.VISIBLE);
			failDivider.setVisibility(View.VISIBLE);
			errorTipText.setText(withdrawEntity.pdc_message);
		}
	}

	//提现申请成功
	private void showAppliedState() {
		// Applied: only the header shows the state. Every progress segment, the withdrawing label
		// and the result step are grey, while the amount uses the green success color.
		stateImage.setBackgroundResource(R.drawable.withdrawing_small);
		stateLabel.setText(R.string.withdraw_apply_suc);
		stateLabel.setTextColor(Color.parseColor("#ff9e05"));
		stateBigImage.setBackgroundResource(R.drawable.withdrawing_big);
		
		moneyText.setText(getString(R.string.money_format, withdrawEntity.pdc_amount.replace("+", "").replace("-", "")));
		moneyText.setTextColor(Color.parseColor("#43bfa4"));
		progressFirst.setBackgroundColor(Color.parseColor("#cccccc"));
		progressImage.setBackgroundResource(R.drawable.withdraw_progress_gray);
		progressLeft.setBackgroundColor(Color.parseColor("#cccccc"));
		progressRight.setBackgroundColor(Color.parseColor("#cccccc"));
		withdrawingLabel.setTextColor(Color.parseColor("#cccccc"));
		
		resultImage.setBackgroundResource(R.drawable.withdraw_result_gray);
		resultView.setBackgroundColor(Color.parseColor("#cccccc"));
		resultLabel.setText(R.string.finish);
		resultLabel.setTextColor(Color.parseColor("#cccccc"));
	}
	
	/**
	 * Builds a new SimpleDateFormat on each call, with the default time zone and locale;
	 * format(Object) takes the boxed long as epoch milliseconds.
	 */
	private String formatDate(long time){
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		return dateFormat.format(time);
	}
	
	private String formatTime(long time){
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		return dateFormat.format(time);
	}
	

	/**
	 * The title is set even without an entity; all other lookups are skipped in that case, which
	 * is why bindData also returns early on null.
	 */
	private void initViews() {
		TextView title = (TextView) findViewById(R.id.title);
		title.setText(R.string.withdraw_detail);
		
		if (withdrawEntity == null) {
			return;
		}
		
		stateImage = (ImageView) findViewById(R.id.img_withdraw_state);
		stateLabel = (TextView) findViewById(R.id.textview_withdraw_state);
		stateBigImage = (ImageView) findViewById(R.id.img_withdraw_state_big);
		moneyText = (TextView) findViewById(R.id.textview_withdraw_money);
		progressFirst = findViewById(R.id.view_withdraw_progress1);
		applySucData = (TextView) findViewById(R.id.apply_suc_data);
		applySucTime = (TextView) findViewById(R.id.apply_suc_time);
		progressImage = (ImageView) findViewById(R.id.img_withdraw_progress2);
		progressLeft = findViewById(R.id.view_withdraw_progress2_left);
		progressRight = findViewById(R.id.view_withdraw_progress2_right);
		withdrawingLabel = (TextView) findViewById(R.id.withdrawing);
		withdrawingDate = (TextView) findViewById(R.id.withdrawing_date);
		withdrawingTime = (TextView) findViewById(R.id.withdrawing_time);
		resultImage = (ImageView) findViewById(R.id.img_withdraw_result);
		resultView = findViewById(R.id.view_withdraw_result);
		resultLabel = (TextView) findViewById(R.id.textview1_withdraw_state);
		stateDate = (TextView) findViewById(R.id.withdraw_state_data);
		stateTime = (TextView) findViewById(R.id.withdraw_state_time);
		failLayout = findViewById(R.id.layout_withdraw_fail);
		failDivider = findViewById(R.id.layout_withdraw_fail_divider);
		bankCardImage = (ImageView) findViewById(R.id.img_bankcard);
		bankNameText = (TextView) findViewById(R.id.bank_card_branch);
		bankCardTypeText = (TextView) findViewById(R.id.bank_card_type);
		bankCardNoText = (TextView) findViewById(R.id.bank_card_no);
		errorTipText = (TextView) findViewById(R.id.error_tip);
		contactUsText = (TextView) findViewById(R.id.contact_us_ll);//联系我们
		// The listener receives this activity so a tap can start the permission-checked call.
		contactUsText.setOnClickListener(new WithDrawDetailCallPhoneListener(this));
	}
	
	/**
	 * Passes the grant results to WithDrawDetailPermissions so the PermissionsDispatcher helper
	 * can run callPhone when permission is granted, or showCallPhoneRationale when it is denied.
	 */
	@Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        WithDrawDetailPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }
	
	/**
	 * Runs only once CALL_PHONE is granted, and dials serviceTelephone, which is "" if the
	 * preference was never saved.
	 */
	@NeedsPermission(value = { Manifest.permission.CALL_PHONE })
    public void callPhone() {
		PhoneUtils.call(this,serviceTelephone);
    }

    /**
     * Called when CALL_PHONE is denied; the service number is still passed to
     * PhoneUtils.onCallDenied.
     */
    @OnPermissionDenied(value = { Manifest.permission.CALL_PHONE })
    public void showCallPhoneRationale() {
    	PhoneUtils.onCallDenied(this,serviceTelephone);
    }
}
