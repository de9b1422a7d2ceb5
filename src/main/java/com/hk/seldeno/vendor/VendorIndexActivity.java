/*
 * Vendor home screen: it shows the vendor's company name, logo, invitation code and points, and
 * sends each menu entry to its own screen. onCreate injects the views, makes this activity the
 * click listener for every entry, then calls showVendorDetails with the parentId stored in
 * vendor_info. showVendorDetails posts that id to getCompanyInfo and fills the header from the
 * company and human objects in the reply. It keeps the points text in pointsValue for the recharge
 * screen. The right navigation button clears the stored vendor keys and closes the screen.
 */
package com.hk.seldeno.vendor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.vendor.ui.activity.VendorFansListActivity;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.ConstantUtils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.RequestParams;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;
import com.hk.seldeno.vendor.ui.activity.VendorOnlineRechargeActivity;

/**
 * Implements View.OnClickListener so that a single onClick switch handles every clickable view
 * registered in onCreate.
 */
public class VendorIndexActivity extends Activity implements View.OnClickListener {
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.nav_right)
	private TextView nav_right;
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.inputOrderNumberConfirm)
	private TextView inputOrderNumberConfirm;
	@ViewInject(R.id.scanQrCodeConfirm)
	private TextView scanQrCodeConfirm;
	@ViewInject(R.id.useTerms)
	private TextView useTerms;
	@ViewInject(R.id.onlineRecharge)
	private TextView onlineRecharge;
	@ViewInject(R.id.pointsManagement)
	private TextView pointsManagement;
	@ViewInject(R.id.shopFans)
	private TextView shopFans;
	@ViewInject(R.id.aboutUs)
	private TextView aboutUs;

	@ViewInject(R.id.vendorName)
	private TextView vendorName;
	@ViewInject(R.id.vendorInvitationCode)
	private TextView vendorInvitationCode;
	@ViewInject(R.id.vendorPoints)
	private TextView vendorPoints;

	@ViewInject(R.id.vendorLogo)
	private ImageView vendorLogo;

	/**
	 * Loads the company picture from its path into vendorLogo; it is created in onCreate before
	 * the request that uses it.
	 */
	private BitmapUtils bitmapUtils;

	/**
	 * Points text from the last successful getCompanyInfo reply. It stays null until then, so
	 * opening recharge before the reply passes a null extra.
	 */
	private String pointsValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_vendor_index);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		// Views have to be injected before the texts and click listeners below touch them.
		ViewUtils.inject(this);
		// 设置Title头
		nav_title.setText("商户中心");
		nav_left.setText("返回");
		nav_right.setText("注销");

		nav_left.setOnClickListener(this);
		nav_right.setOnClickListener(this);

		inputOrderNumberConfirm.setOnClickListener(this);
		scanQrCodeConfirm.setOnClickListener(this);
		useTerms.setOnClickListener(this);
		onlineRecharge.setOnClickListener(this);
		pointsManagement.setOnClickListener(this);
		shopFans.setOnClickListener(this);
		aboutUs.setOnClickListener(this);
		onlineRecharge.setOnClickListener(this);

		// vendor_info holds the vendor's ids, which logout clears; parentId is sent to the server
		// as user_id and is empty when nothing is stored.
		SharedPreferences sp = getSharedPreferences("vendor_info", MODE_PRIVATE);
		sp.getString("vendorId", "");
		sp.getString("vendorPhoneNumber", "");
		String parentId = sp.getString("parentId", "");

		bitmapUtils = new BitmapUtils(this);

		// Starts the asynchronous load; the header texts keep their layout defaults until the
		// reply arrives.
		showVendorDetails(parentId);
	}

	public void showVendorDetails(String userId) {
		RequestParams rp = new RequestParams();
		rp.put("user_id", userId);

		AsyncHttpClient httpClient = new AsyncHttpClient();
		httpClient.setTimeout(5000);
		httpClient.post(ConstantUtils.getUrl("ws/getCompanyInfo?"), rp,
				new TextHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, String content) {
						try {
							// Expects an object like
							// {"company":{"companyName":...},"human":{"human_my_code":...,"points":...}}.
							// A missing key throws JSONException, and then none of the three texts
							// change, because setText runs only after every field has been read;
							// the logo may already be set by then.
							JSONObject response = new JSONObject(content);
							JSONObject company = response
									.getJSONObject("company");
							// 获取商户名称
							String companyName = company
									.getString("companyName");

							// 获取商家图片
							if (company.has("companyPicPath")) {
								// Reached only when companyPicPath is present; otherwise
								// vendorLogo keeps whatever image the layout gave it.
								String companyPicPath = company
										.getString("companyPicPath");
								bitmapUtils
										.display(vendorLogo, companyPicPath);
							}

							JSONObject human = response.getJSONObject("human");
							// 获取邀请码
							String myInvitationCode = human
									.getString("human_my_code");
							// 获取积分
							pointsValue = human.getString("points");

							vendorName.setText(companyName);
							vendorInvitationCode.setText(myInvitationCode);
							vendorPoints.setText(pointsValue);
						} catch (JSONException e) {
							// A body that is not JSON, or lacks a required field, lands here and
							// shows a short error toast.
							Toast.makeText(VendorIndexActivity.this, "报异常了",
									Toast.LENGTH_SHORT).show();
							e.printStackTrace();
						}

					}

					/**
					 * 不管成功或失败，最后都会回调该方法
					 */
					@Override
					public void onFinish() {
					}

					/**
					 * 当网络请求失败时会回调该方法
					 */
					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
						// 当断网时
						String msg = "请检查网络连接状态!";
						// Only socket-level errors get a specific message; any other Throwable
						// keeps the default text.
						if (error instanceof SocketException) {
							msg = "网络连接异常";
						} else if (error instanceof SocketTimeoutException) {
							msg = "网络连接超时";
						} else if (error instanceof ConnectException) {
							msg = "网络连接异常";
						}
						Toast.makeText(VendorIndexActivity.this, msg,
								Toast.LENGTH_SHORT).show();
					}
				});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.vendor_index, menu);
		return true;
	}

	@Override
	public void onClick(View v) {

		// Each entry case opens one screen with a new intent and leaves this activity on the back
		// stack; only nav_left and nav_right close it.
		switch (v.getId()) {
		case R.id.inputOrderNumberConfirm: {
			Intent inputNumberIntent = new Intent(VendorIndexActivity.this,
					VendorInputNumberConfirmActivity.class);
			startActivity(inputNumberIntent);
		}
			break;
		case R.id.scanQrCodeConfirm: {
			Intent scanIntent = new Intent(VendorIndexActivity.this,
					VendorScanNumberConfirmActivity.class);
			startActivity(scanIntent);
		}
			break;
		case R.id.useTerms: {
			Intent termsIntent = new Intent(VendorIndexActivity.this,
					VendorUseTermsActivity.class);
			startActivity(termsIntent);
		}
			break;
		case R.id.onlineRecharge: {
			Intent onLineChargeIntent = new Intent(VendorIndexActivity.this,
					VendorOnlineRechargeActivity.class);
			// Passes the cached points string, which is null if getCompanyInfo has not succeeded
			// yet.
			onLineChargeIntent.putExtra("vendorPoints", pointsValue);
			startActivity(onLineChargeIntent);
		}
			break;
		case R.id.pointsManagement: {
			Intent pointsIntent = new Intent(VendorIndexActivity.this,
					VendorPointsListActivity.class);
			startActivity(pointsIntent);
		}
			break;
		case R.id.shopFans: {
			Intent fansIntent = new Intent(VendorIndexActivity.this,
					VendorFansListActivity.class);
			startActivity(fansIntent);
		}
			break;
		case R.id.aboutUs: {
			Intent aboutUsIntent = new Intent(VendorIndexActivity.this,
					VendorAboutUsActivity.class);
			startActivity(aboutUsIntent);
		}
			break;
		case R.id.nav_left: {
			this.finish();
		}
			break;
		case R.id.nav_right: {
			SharedPreferences sp = getSharedPreferences("vendor_info",
					MODE_PRIVATE);
			// Each key is emptied with its own edit and a synchronous commit. With parentId empty,
			// screens that read it send an empty user id afterwards.
			sp.edit().putString("vendorId", "").commit();
			sp.edit().putString("vendorPhoneNumber", "").commit();
			sp.edit().putString("parentId", "").commit();
			// The screen closes only after the three commits have returned, so the cleared values
			// are already stored when the previous screen resumes.
			this.finish();
		}
			break;

		default:
			break;
		}
	}

}
