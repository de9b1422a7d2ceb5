/*
 * Lets a vendor confirm an order by typing its number. The confirm button trims the input and, if
 * it is not empty, starts runnable on a new thread. runnable builds a checkOrder GET URL from the
 * number and the stored parentId and runs it with DefaultHttpClient; on HTTP 200 it passes the
 * body to requestHandler in a Message bundle. requestHandler runs on the main thread and reports
 * success only when the body is exactly the string success. Other status codes and exceptions show
 * toasts through runOnUiThread.
 */
package com.hk.seldeno.vendor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.ConstantUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class VendorInputNumberConfirmActivity extends Activity {
	@ViewInject(R.id.nav_left)
	private TextView nav_left;

	@ViewInject(R.id.navigation_title)
	private TextView navigation_title;

	@ViewInject(R.id.toBeConfirmedOrderNumber)
	private EditText toBeConfirmedOrderNumber;

	@ViewInject(R.id.confirmOrderTextView)
	private TextView confirmOrderTextView;

	/**
	 * Written on the main thread by the click listener and read by runnable on the worker thread;
	 * each click overwrites it before starting a new thread.
	 */
	public String orderNumber;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_vendor_input_number_confirm);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		navigation_title.setText("订单输入确认");
		nav_left.setText("返回");

		nav_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		confirmOrderTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				orderNumber = toBeConfirmedOrderNumber.getText().toString()
						.trim();
				// Input made only of whitespace trims to empty and is rejected here, so no request
				// is sent.
				if (TextUtils.isEmpty(orderNumber)) {
					Toast.makeText(VendorInputNumberConfirmActivity.this,
							"请先输入要确认的订单号", Toast.LENGTH_LONG).show();
				} else {
					// Network I/O runs on a new thread for each click, so repeated clicks start
					// parallel requests.
					new Thread(runnable).start();
				}
			}
		});
	}

	Runnable runnable = new Runnable() {

		@Override
		public void run() {
			SharedPreferences sp = getSharedPreferences("vendor_info",
					MODE_PRIVATE);
			// parentId is sent as the vendorId query value; it is empty when nothing is stored.
			String vendorId = sp.getString("parentId", "");

			// Only the order number is URL-encoded, e.g. 12 34 becomes 12%2034; vendorId is
			// appended as stored, and status=1 is fixed.
			String checkOrderUrl = ConstantUtils
					.getUrl("ws/indent/checkOrder?status=1&number="
							+ Uri.encode(orderNumber) + "&vendorId=" + vendorId);

			try {
				System.out.println(checkOrderUrl);
				HttpGet request = new HttpGet(checkOrderUrl);
				HttpResponse response = new DefaultHttpClient().execute(request);
				// Only status 200 reaches the handler; the whole body is read into a string before
				// the message is posted.
				if (response.getStatusLine().getStatusCode() == 200) {
					String returnResult = EntityUtils.toString(response
							.getEntity());
					Message requestMsg = new Message();
					Bundle data = new Bundle();
					data.putString("returnResult", returnResult);
					requestMsg.setData(data);
					requestHandler.sendMessage(requestMsg);
				} else {
					// Toasts must be shown from the UI thread
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(VendorInputNumberConfirmActivity.this,
									"数据返回失败", Toast.LENGTH_LONG).show();
						}
					});
				}
			} catch (Exception e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(VendorInputNumberConfirmActivity.this,
								"报异常了", Toast.LENGTH_LONG).show();
					}
				});
				e.printStackTrace();
			}

		}
	};

	/**
	 * Created as a field while the activity is constructed on the main thread, so it is bound to
	 * the main looper and handleMessage can show toasts directly.
	 */
	Handler requestHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// The comparison is exact and case-sensitive; e.g. a body of success followed by a
			// newline counts as failure.
			if (msg.getData().getString("returnResult").equals("success")) {
				Toast.makeText(VendorInputNumberConfirmActivity.this, "订单确认成功", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(VendorInputNumberConfirmActivity.this, "订单确认失败", Toast.LENGTH_SHORT).show();
			}

		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.vendor_input_number_confirm, menu);
		return true;
	}

}
