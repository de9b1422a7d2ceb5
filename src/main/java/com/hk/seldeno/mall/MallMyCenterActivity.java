/*
 * Shows the signed-in user's profile page. It reads the stored user id, posts it to the ws/getInfo
 * service and fills the name, code, points and head image from the JSON reply. ViewUtils.inject
 * binds the view fields and onCreate creates the FinalBitmap loader, both before initView starts
 * the request, because the success callback writes to those views and uses that loader. Failures
 * are reported in a toast.
 */
package com.hk.seldeno.mall;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.ConstantUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.RequestParams;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import net.tsz.afinal.FinalBitmap;

import org.json.JSONException;
import org.json.JSONObject;

public class MallMyCenterActivity extends Activity {
	/**
	 * ViewUtils.inject fills this in onCreate; it is null until then.
	 */
	@ViewInject(R.id.head_img)
	private ImageView faceImage;
	@ViewInject(R.id.nickNameTextView)
	private TextView nickNameTextView;
	private String human_name;
	@ViewInject(R.id.myCodeValue)
	private TextView myCodeValue;
	private String human_my_code;

	@ViewInject(R.id.pointsValueTextView)
	private TextView pointsValueTextView;
	private String myPoints;

	private FinalBitmap fb;
	
	private String parent_code;
	private String humanId;
	private String human_img;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mall_my_center);
		this.getWindow()
		.setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this); // 添加Activity到容器中
		
		ViewUtils.inject(this);
		
		SharedPreferences sp = this.getSharedPreferences(
				"login_info", 0);
		
		// Empty string when no user id has been saved; the request is still sent with that value.
		humanId = sp.getString("userId", "");
	
		fb = FinalBitmap.create(this);
		initView();
		
	}
	
	/** 初始化界面逻辑 */
	public void initView() {
		AsyncHttpClient client = new AsyncHttpClient();

		RequestParams params = new RequestParams();
		params.put("humanId", humanId);

		// The handler is created on the UI thread, so the library delivers its callbacks there and
		// onSuccess can set views directly.
		client.post(ConstantUtils.getUrl("ws/getInfo?"), params, new TextHttpResponseHandler() {
			@Override
			public void onFinish() {
				// 执行后
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				// 成功执行

				boolean isUserInfo = "{}".equals(response);
				// A body that is exactly "{}" leaves every view as laid out; any other body is
				// parsed.
				if (!isUserInfo) {
					JSONObject jsonObject;
					try {
						jsonObject = new JSONObject(response);
						
						JSONObject humanInfo = jsonObject
								.getJSONObject("humanInfo");

						// getString throws JSONException if any of these four keys is missing.
						// That jumps to the catch and skips the setText calls below, so the views
						// stay unchanged.
						human_name = humanInfo.getString("human_name");
						human_my_code = humanInfo.getString("human_my_code");
						myPoints = humanInfo.getString("points");
						parent_code = humanInfo.getString("human_code");
						

						if (humanInfo.has("headimgurl")) {
							if (humanInfo.getString("headimgurl").contains(
									"http://")) {


								fb.display(
										faceImage,
										humanInfo.getString("headimgurl"));
							} else {
								human_img = ConstantUtils.getImg_path(humanInfo.getString("headimgurl"));
								fb.display(faceImage, human_img);

							}
						}
						
						nickNameTextView.setText(human_name);
						myCodeValue.setText(human_my_code);
						pointsValueTextView.setText(myPoints);


					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
				// 执行失败
				String errorInfo = "请检查网络连接状况!";
				// The message depends on the exception's type, tested in this order. Any other
				// error, or a null one, keeps the default network-check text.
				if (error instanceof SocketException) {
					errorInfo = "网络连接异常";
				} else if (error instanceof SocketTimeoutException) {
					errorInfo = "网络连接超时";
				} else if (error instanceof ConnectException) {
					errorInfo = "网络连接异常";
				}

				Toast.makeText(MallMyCenterActivity.this, errorInfo, Toast.LENGTH_SHORT)
						.show();

			}
		});

	}

}
