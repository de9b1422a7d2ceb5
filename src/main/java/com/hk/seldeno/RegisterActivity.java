/*
 * Registers a new account in two phases, tied to the SMS verification SDK. The send-code click
 * validates the form, asks the SDK to text a code to the phone, stores the trimmed form values in
 * the human_ fields and starts a 60-second resend lock. The register click submits the code the
 * user typed. The SDK's result comes back through handler, and a successful verification starts
 * runnable, which posts the stored values to the server on a worker thread. The server's reply
 * returns through requestHandler, which shows the outcome and finishes the activity on success.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.hk.seldeno.utils.ConstantUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class RegisterActivity extends Activity implements OnClickListener {

	/**
	 * 返回按钮
	 */
	@ViewInject(R.id.nav_left)
	private TextView nav_left;

	@ViewInject(R.id.navigation_title)
	private TextView nav_title;

	/**
	 * 手机号码输入框
	 */
	@ViewInject(R.id.phonEditText)
	private EditText phonEditText;

	/**
	 * 验证码框
	 */
	@ViewInject(R.id.verEditText)
	private EditText verEditText;
	@ViewInject(R.id.invitationCodeEditText)
	private EditText invitationCodeEditText;
	/**
	 * 发送验证码文本框
	 */
	@ViewInject(R.id.sendSmsTextView)
	private TextView sendSmsTextView;

	/**
	 * 昵称文本
	 */
	@ViewInject(R.id.nicknameEditText)
	private EditText nicknameEditText;

	/**
	 * 设置密码
	 */
	@ViewInject(R.id.pswEditText)
	private EditText pswEditText;

	/**
	 * 完成注册
	 */
	@ViewInject(R.id.registerTextView)
	private TextView registerTextView;
	/**
	 * A new timer is created on each send-code click; it drives the resend countdown.
	 */
	private TimeCount time;

	// 短信SDK的APPKEY
	private static String APPKEY = ConstantUtils.getSharesmssdkkey();

	// 短信SDK的APPSECRET
	private static String APPSECRET = ConstantUtils.getSharesmssdksecret();
	private String encodeHumanName;
	/**
	 * These fields are set only by a send-code click that passes validation, and runnable reads
	 * them, so registration depends on that click having run first.
	 */
	public String human_account, human_password, human_name, human_code;

	/**
	 * Created on the main thread, so SDK events forwarded here can update the UI. A result of -1
	 * counts as success. Any other value is treated as failure, and data is cast to Throwable.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int event = msg.arg1;
			int result = msg.arg2;
			Object data = msg.obj;
			Log.e("event", "event=" + event);
			if (result == -1) {

				if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {// 提交验证码成功
					// Once the code is verified, the server registration runs on a new thread,
					// because Android forbids network calls on the main thread.
					new Thread(runnable).start();
				} else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {// 获取验证码成功
					Toast.makeText(getApplicationContext(), "验证码已经发送", Toast.LENGTH_SHORT).show();
				} else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {// 返回支持发送验证码的国家列表
					Toast.makeText(getApplicationContext(), "获取国家列表成功", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(getApplicationContext(), "验证码验证失败", Toast.LENGTH_SHORT).show();
				((Throwable) data).printStackTrace();
			}
		};
	};
	Runnable runnable = new Runnable() {
		public void run() {
			try {
				// 创建HTTPCLIENT对象
				HttpClient httpClient = new DefaultHttpClient();
				// 添加参数
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("id", "1"));
				params.add(new BasicNameValuePair("human_account", human_account));
				params.add(new BasicNameValuePair("human_password", human_password));
				params.add(new BasicNameValuePair("human_name", human_name));
				params.add(new BasicNameValuePair("human_code", human_code));

				// Only a 5000 ms connection timeout is set on this client.
				httpClient.getParams().setParameter("http.connection.timeout", 5000);
				// 创建POST请求对象
				HttpPost post = new HttpPost(ConstantUtils.getUrl() + "ws/registerHuman");
				// 添加请求参数
				post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
				// 发送POST请求,并返回HTTPRESPONSE
				HttpResponse response = httpClient.execute(post);
				// Only HTTP 200 passes the body on. The body goes to requestHandler because this
				// worker thread cannot touch views.
				if (response.getStatusLine().getStatusCode() == 200) {
					// 返回字符串
					String returnResult = EntityUtils.toString(response.getEntity());
					Message requestMsg = new Message();
					Bundle data = new Bundle();
					data.putString("returnResult", returnResult);
					requestMsg.setData(data);
					requestHandler.sendMessage(requestMsg);
				} else {
					// 在工作线程中，提示须切回主线程显示
					runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(RegisterActivity.this, "数据返回失败", Toast.LENGTH_LONG).show();
						}
					});
				}
			} catch (Exception e) {
				// Any exception in the request, including a connection timeout, lands here and
				// shows a generic toast on the main thread.
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(RegisterActivity.this, "报异常了", Toast.LENGTH_LONG).show();
					}
				});
				e.printStackTrace();
			}
		}
	};

	/**
	 * Compares the server's plain-text reply against four known strings. On the three failure
	 * replies it clears the code field, so a fresh code must be entered. On success it closes the
	 * screen, and any other reply does nothing.
	 */
	Handler requestHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String value = data.getString("returnResult");
			Log.i("mylog", "请求结果-->" + value);
			if (value.equals("code_fail")) {
				Toast.makeText(RegisterActivity.this, "邀请码不存在，若无推荐邀请码请输入28476665", Toast.LENGTH_LONG).show();
				verEditText.setText("");
			} else if (value.equals("exists")) {
				Toast.makeText(RegisterActivity.this, "手机号已存在,若已在微信注册请直接登录", Toast.LENGTH_LONG).show();
				verEditText.setText("");
			} else if (value.equals("fail")) {
				Toast.makeText(RegisterActivity.this, "注册失败,若已在微信注册请直接登录,默认密码123456", Toast.LENGTH_LONG).show();
				verEditText.setText("");
			} else if (value.equals("success")) {
				Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_LONG).show();
				finish();
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_register);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);

		nav_title.setText("注册");
		nav_left.setText("返回");
		nav_left.setOnClickListener(this);
		sendSmsTextView.setOnClickListener(this);
		registerTextView.setOnClickListener(this);

		// The SDK is initialised on every creation with the keys from ConstantUtils. The handler
		// registered below is removed again in onDestroy.
		SMSSDK.initSDK(this, APPKEY, APPSECRET);
		EventHandler eh = new EventHandler() {

			@Override
			public void afterEvent(int event, int result, Object data) {

				// Packs event, result and data into a Message, so handleMessage reads them as
				// arg1, arg2 and obj.
				Message msg = new Message();
				msg.arg1 = event;
				msg.arg2 = result;
				msg.obj = data;
				handler.sendMessage(msg);
			}

		};

		SMSSDK.registerEventHandler(eh);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.register, menu);
		return true;
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.nav_left:
			finish();
			break;
		case R.id.sendSmsTextView:
			// The checks stop at the first failure, in this order: invitation code, empty phone,
			// phone length of exactly 11, nickname, empty password, password length. For example,
			// a 10-digit phone is rejected before the nickname is checked. A 6-character password
			// passes.
			if (android.text.TextUtils.isEmpty(invitationCodeEditText.getText())) {
				Toast.makeText(RegisterActivity.this, "邀请码不能为空", Toast.LENGTH_LONG).show();
				return;
			} else if (android.text.TextUtils.isEmpty(phonEditText.getText())) {
				Toast.makeText(RegisterActivity.this, "手机号码不能为空", Toast.LENGTH_LONG).show();
				return;
			} else if (phonEditText.getText().length() != 11) {
				Toast.makeText(RegisterActivity.this, "请输入有效的手机号码", Toast.LENGTH_LONG).show();
				return;
			} else if (android.text.TextUtils.isEmpty(nicknameEditText.getText())) {
				Toast.makeText(RegisterActivity.this, "昵称不能为空", Toast.LENGTH_LONG).show();
				return;
			} else if (android.text.TextUtils.isEmpty(pswEditText.getText())) {
				Toast.makeText(RegisterActivity.this, "密码不能为空", Toast.LENGTH_LONG).show();
				return;
			} else if (pswEditText.getText().length() < 6) {
				Toast.makeText(RegisterActivity.this, "请设置大于6位数的密码", Toast.LENGTH_LONG).show();
				return;
			}
			// The country code 86 is fixed for every request.
			SMSSDK.getVerificationCode("86", phonEditText.getText().toString());
			human_code = invitationCodeEditText.getText().toString().trim();
			human_account = phonEditText.getText().toString().trim();
			human_password = pswEditText.getText().toString().trim();
			human_name = nicknameEditText.getText().toString().trim();
			// The countdown runs 60000 ms in total with a tick every 1000 ms, so the label updates
			// about once a second.
			time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
			time.start();
			break;
		case R.id.registerTextView:
			// The code is checked against human_account saved by the send-code click, not against
			// the phone field's current text.
			if (!android.text.TextUtils.isEmpty(verEditText.getText().toString())) {
				SMSSDK.submitVerificationCode("86", human_account, verEditText.getText().toString());
			} else {
				Toast.makeText(RegisterActivity.this, "验证码不能为空", Toast.LENGTH_LONG).show();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Locks the send button while the countdown runs and restores it to a clickable "resend" state
	 * when time runs out.
	 */
	class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			sendSmsTextView.setText("重新发送验证码");
			sendSmsTextView.setBackgroundResource(R.color.btn_bg_green);
			sendSmsTextView.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			sendSmsTextView.setClickable(false);
			// Integer division truncates, so 59500 ms remaining shows as 59秒.
			sendSmsTextView.setText(millisUntilFinished / 1000 + "秒");
			sendSmsTextView.setBackgroundResource(R.color.content_gray);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes all SDK handlers, so events that arrive after destruction no longer reach this
		// activity's handler.
		SMSSDK.unregisterAllEventHandler();
	}

}
