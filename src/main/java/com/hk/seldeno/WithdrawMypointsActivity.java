/*
 * Lets the logged-in user ask to withdraw points. On open it fetches the bound bank card number
 * for display, and on submit it checks the amount and password before posting the withdrawal.
 * userId and the stored password come from the "login_info" preferences, and myPoints from the
 * launching intent's "myPoints" extra; onClick's checks and the two requests both rely on these
 * fields. onClick stores the trimmed amount in withdrawAmount, which submitWithdrawRequest then
 * sends, so the request runs only after that check.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawMypointsActivity extends Activity implements
		OnClickListener {

	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.withdrawPointsAmount)
	private EditText withdrawPointsAmount;
	@ViewInject(R.id.withdrawPwd)
	private EditText withdrawPwd;
	@ViewInject(R.id.bankCardNumber)
	private TextView bankCardNumber;
	@ViewInject(R.id.submitWithdraw)
	private TextView submitWithdraw;

	private String userId;
	private String userPwd;
	/**
	 * Total points passed in by the caller, used as the upper limit in onClick.
	 */
	private String myPoints;
	/**
	 * Set by onClick just before submitWithdrawRequest reads it for the "points" field.
	 */
	private String withdrawAmount;
	private String withdrawPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_withdraw_mypoints);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);

		SharedPreferences sp = getSharedPreferences("login_info", 0);
		userId = sp.getString("userId", "");
		userPwd = sp.getString("humanPassword", "");

		Intent intent = getIntent();
		myPoints = intent.getStringExtra("myPoints");

		nav_title.setText("积分提现");
		nav_left.setText("返回");

		nav_left.setOnClickListener(this);
		submitWithdraw.setOnClickListener(this);

		// Clears the amount when its whole text is a single "0", so typing "0" leaves the field
		// empty while "10" or "05" stays as typed.
		withdrawPointsAmount.addTextChangedListener(new TextWatcher() {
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
				String temp = s.toString();
				// 如果只输入了0，则清空;
				if (s.toString().length() == 1 && temp.equals("0")) {
					// clear() fires this watcher again with empty text, which fails the length
					// check, so it does not loop.
					s.clear();
				}
			}
		});

		// Runs after userId has been read from preferences, because the request sends it.
		getBindBankCardNumber();
	}

	public void getBindBankCardNumber() {
		RequestParams params = new RequestParams();
		params.put("humanId", userId);
		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(5000);
		client.post(ConstantUtils.getUrl("ws/getBankInfo?"),
				params, new TextHttpResponseHandler() {
					@Override
					public void onFinish() {

					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, String arg0) {
						// A body of "{}" means no card is bound, and the label keeps whatever text
						// the layout gave it.
						if (!"{}".equals(arg0)) {
							try {
								// Expects an object with a "cardNumber" key. A body that is not
								// JSON, or lacks the key, is caught and only logged, and the label
								// stays unchanged.
								JSONObject obj = new JSONObject(arg0);
								String cardNumber = obj
										.getString("cardNumber");
								bankCardNumber.setText(cardNumber);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable arg0) {
						// 显示异常信息
						String errorInfo = "请检查网络连接状况!";
						if (arg0 instanceof SocketException) {
							errorInfo = "网络连接异常";
						} else if (arg0 instanceof SocketTimeoutException) {
							errorInfo = "网络连接超时";
						} else if (arg0 instanceof ConnectException) {
							errorInfo = "网络连接异常";
						}
						Toast.makeText(WithdrawMypointsActivity.this,
								errorInfo, Toast.LENGTH_SHORT).show();
					}
				});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.withdraw_mypoints, menu);
		return true;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.submitWithdraw:
			withdrawAmount = withdrawPointsAmount.getText().toString().trim();
			withdrawPassword = withdrawPwd.getText().toString().trim();

			// The checks run in this order and stop at the first one that fails, so only one
			// message is shown per tap.
			if (TextUtils.isEmpty(withdrawAmount)) {
				Toast.makeText(this, "请输入提现积分", Toast.LENGTH_SHORT).show();
			} else if (Double.parseDouble(withdrawAmount) > Double
					.parseDouble(myPoints)) {
				Toast.makeText(this, "积分数量不能大于您的总积分",
						Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(withdrawPassword)) {
				Toast.makeText(this, "请输入登录密码", Toast.LENGTH_SHORT).show();
			} else if (!withdrawPassword.equals(userPwd)) {
				Toast.makeText(this, "登录密码不正确", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "提交取现申请", Toast.LENGTH_SHORT).show();
				submitWithdrawRequest();// 所有条件都满足了之后提交提现申请
			}
			break;
		case R.id.nav_left:
			WithdrawMypointsActivity.this.finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Posts userId and withdrawAmount to the withdrawal endpoint. Each outcome is only shown as a
	 * toast, and the screen stays open either way.
	 */
	public void submitWithdrawRequest() {
		RequestParams params = new RequestParams();
		params.put("humanId", userId);
		params.put("points", withdrawAmount);
		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(5000);
		client.post(ConstantUtils.getUrl("ws/pointWithDraw?"),
				params, new TextHttpResponseHandler() {
					@Override
					public void onFinish() {

					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, String arg0) {
						// Only a body exactly equal to "success" counts as accepted; anything else
						// shows the failure message.
						if (arg0.equals("success")) {
							Toast.makeText(WithdrawMypointsActivity.this,
									"提现申请提交成功", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(WithdrawMypointsActivity.this,
									"提现申请提交失败", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable arg0) {
						// 显示异常信息
						String errorInfo = "请检查网络连接状况!";
						if (arg0 instanceof SocketException) {
							errorInfo = "网络连接异常";
						} else if (arg0 instanceof SocketTimeoutException) {
							errorInfo = "网络连接超时";
						} else if (arg0 instanceof ConnectException) {
							errorInfo = "网络连接异常";
						}
						Toast.makeText(WithdrawMypointsActivity.this,
								errorInfo, Toast.LENGTH_SHORT).show();
					}
				});
	}
}
