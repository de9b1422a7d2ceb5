/*
 * Lets a vendor scan an order code and confirm that order on the server. The scan button starts
 * CaptureActivity with request code TO_SCAN. A successful scan puts the returned "RESULT" text in
 * codeTextview and reveals the confirm control. Tapping confirm runs `runnable` on a new thread,
 * which sends the scanned number with the parentId saved at login. It hands a 200 response body to
 * `requestHandler`, which reports success only when that body is "success".
 */
package com.hk.seldeno.vendor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.ConstantUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.zxing.code.util.CaptureActivity;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

//商户扫描确认订单页面
public class VendorScanNumberConfirmActivity extends Activity implements OnClickListener {

	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.scan_btn)
	private Button scanBtn;
	@ViewInject(R.id.confirmOrderTextView)
	private TextView confirmOrderTextView;
	@ViewInject(R.id.code_textview)
	private TextView codeTextview;
	@ViewInject(R.id.orderNumberStatement)
	private TextView orderNumberStatement;
	
	/**
	 * Request code passed to startActivityForResult and matched in onActivityResult to pick out
	 * the scanner's reply.
	 */
	private static final int TO_SCAN = 99;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_vendor_scan_number_confirm);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(VendorScanNumberConfirmActivity.this);
		ViewUtils.inject(this);
		nav_title.setText("扫描确认订单");
		nav_left.setText("返回");
		nav_left.setOnClickListener(this);
		scanBtn.setOnClickListener(this);
		confirmOrderTextView.setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.vendor_scan_number_confirm, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		// One listener serves all three views and dispatches on the clicked view's id.
		switch(v.getId()){
		case R.id.nav_left:
			finish();
			break;
		case R.id.scan_btn:
			Intent intent = new Intent(VendorScanNumberConfirmActivity.this,
					CaptureActivity.class);
			startActivityForResult(intent, TO_SCAN);
			break;
		case R.id.confirmOrderTextView:
			// The network call runs off the UI thread. The number sent is read from codeTextview,
			// so it is whatever the last successful scan wrote there.
			new Thread(runnable).start();
			break;		
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case TO_SCAN:
				// Only RESULT_OK carries a code. The label and confirm control stay hidden until
				// then, so confirm cannot be tapped before a scan. Any result other than OK or
				// CANCELED is reported as a scan error.
				if (resultCode == RESULT_OK) {
					String scanStr = data.getStringExtra("RESULT");
					orderNumberStatement.setVisibility(View.VISIBLE);
					codeTextview.setText(scanStr);
					confirmOrderTextView.setVisibility(View.VISIBLE);
				}else if (resultCode == RESULT_CANCELED) {
					Toast.makeText(VendorScanNumberConfirmActivity.this,
							"扫描取消", Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(VendorScanNumberConfirmActivity.this,
							"扫描异常", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}
	
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			SharedPreferences vendorSp = getSharedPreferences("vendor_info", 0);
			// The value stored under parentId at login, not vendorId, is sent as the vendorId
			// parameter. Before any login it is the empty string.
			String vendorId = vendorSp.getString("parentId", "");		
			// Only the scanned number is percent-encoded, and status=1 is always sent.
			String url = ConstantUtils.getUrl("ws/indent/checkOrder?status=1&number=" + Uri.encode(codeTextview.getText().toString().trim()) + "&vendorId=" + vendorId);			
			try {
				// Writes the full request URL to standard output.
				System.out.println(url);
				HttpGet request = new HttpGet(url);
				HttpResponse response = new DefaultHttpClient().execute(request);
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
							Toast.makeText(VendorScanNumberConfirmActivity.this, "数据返回失败", Toast.LENGTH_LONG).show();
						}
					});
				}
			}catch (Exception e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(VendorScanNumberConfirmActivity.this, "报异常了", Toast.LENGTH_LONG).show();
					}
				});
				e.printStackTrace();
			}
		}				
	};
	
	Handler requestHandler = new Handler(){
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle mmdata = msg.getData();
			String value = mmdata.getString("returnResult");
			// Only a body of exactly success counts as confirmed. Any other 200 body, even one
			// with surrounding whitespace, is shown as a failure.
			if(value.equals("success")){
				Toast.makeText(VendorScanNumberConfirmActivity.this, "订单确认成功。", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(VendorScanNumberConfirmActivity.this, "订单确认失败 。", Toast.LENGTH_SHORT).show();
			}
		}
	};
}
