/*
 * Collects a recharge amount and passes it, together with the vendor's parent id, to
 * VendorAlipayActivity. The current points come from the "vendorPoints" intent extra. A text
 * watcher clears a lone "0". The confirm button reads "parentId" from the "vendor_info"
 * preferences saved at login, then sends both values as extras.
 */
package com.hk.seldeno.vendor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

//商户线上充值页面
public class VendorOnlineRechargeActivity extends Activity {

	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.vendorCurrentPoints)
	private TextView vendorCurrentPoints;
	@ViewInject(R.id.rechargeValueEditText)
	private EditText rechargeValueEditText;
	@ViewInject(R.id.rechargeConfirmBtn)
	private TextView rechargeConfirmBtn;

	private String pointsValue;
	/**
	 * Read again from preferences on every confirm click. If login never stored a parent id, it is
	 * "" and that empty value is still passed on.
	 */
	public String parent_id = "";
	public String rechargeValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_vendor_online_recharge);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(
				VendorOnlineRechargeActivity.this);
		ViewUtils.inject(this);
		rechargeValueEditText.addTextChangedListener(new TextWatcher() {
			private boolean isChanged = false;			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}			
			@Override
			public void afterTextChanged(Editable s) {
				// 不允许以单独的"0"作为输入
				String text = s.toString();
				// Only a single-character "0" is cleared. Example: typing "0" then "5" leaves "5",
				// because the 0 is erased as soon as it is typed. Pasting "05" stays, because its
				// length is 2.
				if(s.toString().length() == 1){
					if(text.equals("0")){
						s.clear();
					}
				}	
			}
		});	

		// If the caller sends no "vendorPoints" extra, this is null and the points view shows no
		// text.
		pointsValue = getIntent().getStringExtra("vendorPoints");
		vendorCurrentPoints.setText(pointsValue);
		nav_title.setText("线上充值");
		nav_left.setText("返回");
		nav_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VendorOnlineRechargeActivity.this.finish();
			}
		});
		rechargeConfirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences vendorSp = getSharedPreferences("vendor_info", 0);
				parent_id = vendorSp.getString("parentId", "");
				rechargeValue = rechargeValueEditText.getText().toString().trim();
				// The amount is trimmed, so blank input triggers the prompt. Apart from the
				// watcher there is no numeric check, so whatever text remains is passed on as a
				// string.
				if(rechargeValue.equals("")){
					Toast.makeText(VendorOnlineRechargeActivity.this, "请输入充值金额", Toast.LENGTH_LONG).show();
				}else{
					// VendorAlipayActivity must read these values under the keys "parent_id" and
					// "rechargeValue".
					Bundle bundle = new Bundle();
					bundle.putString("parent_id", parent_id);
					bundle.putString("rechargeValue", rechargeValue);
					Intent intent = new Intent(VendorOnlineRechargeActivity.this, VendorAlipayActivity.class);
					intent.putExtras(bundle);
					startActivity(intent);
				}	
			}							
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.vendor_online_recharge, menu);
		return true;
	}
}
