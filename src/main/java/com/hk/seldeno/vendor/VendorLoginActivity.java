/*
 * Shows a vendor login screen that checks the phone and password fields, then sends them with the
 * handset's device ID to the server on a background thread and stores the vendor record that comes
 * back. Tapping the login text starts `runnable`, which builds a GET URL and runs it. On a 200
 * response it passes the body in a Message to `requestHandler` on the UI thread; other statuses
 * and exceptions show toasts through runOnUiThread. `requestHandler` saves the parsed JSON into
 * the "vendor_info" preferences and opens VendorIndexActivity. `deviceId` is read once in onCreate
 * and used by both the device ID dialog and the login request.
 */
package com.hk.seldeno.vendor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.ConstantUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

//商户登录页面
public class VendorLoginActivity extends Activity {

	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.vendorLoginPhoneEditText)
	private EditText vendorLoginPhoneEditText;
	@ViewInject(R.id.vendorLoginPswEditText)
	private EditText vendorLoginPswEditText;
	@ViewInject(R.id.vendorLoginTextView)
	private TextView vendorLoginTextView;
	@ViewInject(R.id.getDeviceIdTextView)
	private TextView getDeviceIdTextView;

	public String deviceId;
	
	@Override
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_vendor_login);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(VendorLoginActivity.this);
		// Must run after setContentView so the annotated fields can be found in the inflated
		// layout, and before any of those fields is touched below.
		ViewUtils.inject(this);
		nav_title.setText("商户登录");
		nav_left.setText("返回");
		nav_left.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				VendorLoginActivity.this.finish();
			}
		});
		
		//获得设备唯一标识
		TelephonyManager tm = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		deviceId = tm.getDeviceId();
		
		getDeviceIdTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {				
				LinearLayout layout = (LinearLayout) LayoutInflater.from(
						VendorLoginActivity.this).inflate(R.layout.deviceid_alert_dialog,
								null);
				final Dialog dialog = new AlertDialog.Builder(VendorLoginActivity.this).create();
				// Back presses and outside taps do not close the dialog; only its OK button
				// dismisses it.
				dialog.setCancelable(false);
				dialog.show();
				// The inflated layout replaces the dialog window's whole content after show(),
				// because an AlertDialog builds its own content when first shown and would
				// overwrite anything set earlier.
				dialog.getWindow().setContentView(layout);
				TextView deviceIdValue = (TextView) layout.findViewById(R.id.deviceIdValue);
				deviceIdValue.setText(deviceId);
				Button btnOk = (Button) layout.findViewById(R.id.dialog_ok);
				btnOk.setOnClickListener(new OnClickListener() {						
					@Override
					public void onClick(View v) {
						dialog.dismiss();						
					}
				});
			}
		});
		
		vendorLoginTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both fields are checked after trimming, phone first, so a blank phone shows only
				// its own message. A request starts only when both are non-empty. Each valid tap
				// starts a separate thread, since Android forbids network calls on the UI thread.
				if(TextUtils.isEmpty(vendorLoginPhoneEditText.getText().toString().trim())){
					Toast.makeText(VendorLoginActivity.this, "手机号码不能为空", Toast.LENGTH_LONG).show();
				}else if(TextUtils.isEmpty(vendorLoginPswEditText.getText().toString().trim())){
					Toast.makeText(VendorLoginActivity.this, "密码不能为空", Toast.LENGTH_LONG).show();
				}else{
					new Thread(runnable).start();					
				}
			}
		});
	}
	
	Runnable runnable = new Runnable() {

		@Override
		public void run() {
			// Phone and password are percent-encoded with Uri.encode, while the device ID is
			// appended unchanged after the URL returned by ConstantUtils.getUrl.
			String loginUrl = ConstantUtils.getUrl("ws/login?id=1&username=" + Uri.encode(vendorLoginPhoneEditText.getText().toString().trim())
																				+ "&password=" + Uri.encode(vendorLoginPswEditText.getText().toString().trim()) );
			loginUrl = loginUrl + "&deviceId=" + deviceId;
			try {
				HttpGet request = new HttpGet(loginUrl);
				HttpResponse response = new DefaultHttpClient().execute(request);
				// Only a 200 status forwards the body. Sending it to requestHandler moves handling
				// onto the UI thread, and any other status shows a toast there through
				// runOnUiThread.
				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					String returnResult = EntityUtils.toString(response.getEntity());
					Message requestMsg = new Message();
					Bundle data = new Bundle();
					data.putString("returnResult", returnResult);
					requestMsg.setData(data);
					requestHandler.sendMessage(requestMsg);					
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(VendorLoginActivity.this, "数据返回失败", Toast.LENGTH_LONG).show();
						}
					});
				}
			}catch (Exception e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(VendorLoginActivity.this, "报异常了", Toast.LENGTH_LONG).show();
					}
				});
				e.printStackTrace();
			}
		}				
	};
	
	/**
	 * Created during activity construction, so it is bound to the main thread's Looper and may
	 * update views and show toasts.
	 */
	Handler requestHandler = new Handler(){
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle mmdata = msg.getData();
			String value = mmdata.getString("returnResult");
			// A body that is exactly the text null means the login failed. Any other body is
			// parsed as a JSON object that must hold id, phone and parent_id. A missing key or a
			// non-JSON body ends in the catch with only a stack trace: no toast and no navigation.
			if(value.equals("null")){
				Toast.makeText(VendorLoginActivity.this, "登录失败", Toast.LENGTH_LONG).show();
			}else{
				JSONObject obj;
				try {
					obj = new JSONObject(value);
					String vendorId = obj.getString("id");
					String vendorPhone = obj.getString("phone");
					String parentId = obj.getString("parent_id");
					// Mode 0 is MODE_PRIVATE, and each key is committed separately. The parentId
					// stored here is what the scan confirmation screen later sends as vendorId.
					SharedPreferences vendorSp = getSharedPreferences("vendor_info", 0);
					vendorSp.edit().putString("vendorId", vendorId).commit();
					vendorSp.edit().putString("vendorPhoneNumber", vendorPhone).commit();
					vendorSp.edit().putString("parentId", parentId).commit();
					Toast.makeText(VendorLoginActivity.this, "您已登录成功", Toast.LENGTH_LONG).show();
					Intent loginIntent = new Intent(VendorLoginActivity.this, VendorIndexActivity.class);
					startActivity(loginIntent);
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	};
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.vendor_login, menu);
		return true;
	}

}
