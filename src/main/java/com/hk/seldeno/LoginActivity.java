/*
 * Logs a user in by phone number and password. On start it fills both fields from the "login_info"
 * preferences when the stored remember flag is "1". Tapping the login view checks that both fields
 * are non-empty, then posts them to the login endpoint. The HTTP success callback passes the
 * response text to requestHandler in a Message. The handler stores the returned user record in the
 * same preferences, sets the user id as the push alias, saves the remember choice and opens
 * MainActivity.
 */
package com.hk.seldeno;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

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
import java.util.Set;

import org.json.JSONObject;

@SuppressLint({ "SdCardPath", "HandlerLeak" })
public class LoginActivity extends Activity implements View.OnClickListener {
	

	@ViewInject(R.id.nav_right)
	private TextView go_register;
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.go_reset_psw)
	private ImageView go_reset_psw;

	@ViewInject(R.id.loginPhoneEditText)
	private EditText loginPhoneEditText;
	@ViewInject(R.id.loginPswEditText)
	private EditText loginPswEditText;
	@ViewInject(R.id.loginTextView)
	private TextView loginTextView;

	
	@ViewInject(R.id.login_remeberPassword)
	private CheckBox login_remeberPassword;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		/**
		 * 键盘弹出时平移窗口内容
		 */
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		// Fills the @ViewInject fields from the layout, so it must run after setContentView and
		// before any field is used below; otherwise those fields are still null.
		ViewUtils.inject(this);

		nav_title.setText("登录");
		go_register.setText("注册");
		go_register.setOnClickListener(this);
		go_reset_psw.setOnClickListener(this);
		loginTextView.setOnClickListener(this);

		
		// The remember flag defaults to "", so on a first launch the fields stay empty; only an
		// exact "1" fills them.
		SharedPreferences sp = getSharedPreferences("login_info", MODE_PRIVATE);
		String isRemember = sp.getString("isRemember", "");
		if (isRemember.equals("1")) {

			String human_account = sp.getString("phoneNumber", "");
			String human_password = sp.getString("humanPassword", "");

			loginPhoneEditText.setText(human_account);
			loginPswEditText.setText(human_password);
		}

	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.login, menu);
		return true;
	}
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.nav_right:
			Intent registerIntent=new Intent(LoginActivity.this, RegisterActivity.class);
			startActivity(registerIntent);
			break;
			
		case R.id.go_reset_psw:
			Intent resetIntent=new Intent(LoginActivity.this, ResetPasswordActivity.class);
			startActivity(resetIntent);
			
			break;
			
		case R.id.loginTextView://登录事件
			
			// Input is trimmed, so a field of only spaces counts as empty. The phone is checked
			// first, so at most one toast shows per tap.
			if (TextUtils.isEmpty(loginPhoneEditText.getText().toString()
					.trim())) {

				Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_LONG).show();

			} else if (TextUtils.isEmpty(loginPswEditText.getText().toString()
					.trim())) {

				Toast.makeText(this, "密码不能为空", Toast.LENGTH_LONG).show();

			}else {
				// 提交登录请求(AsyncHttpClient 在自己的线程里发送)
				runnable.run();
				
			}
			
			break;

		default:
			break;
		}
	}
	
	// 在主线程中提交登录请求:应答处理器须建在有Looper的线程上
	Runnable runnable = new Runnable() {

		@Override
		public void run() {

			RequestParams params = new RequestParams();

			// The "id" field is always sent as "1", next to the trimmed username and password.
			params.put("id", "1");
			params.put("username", //phonenumber

					loginPhoneEditText.getText().toString().trim());
			params.put("password",//psd

					loginPswEditText.getText().toString().trim());
			AsyncHttpClient client = new AsyncHttpClient();
			// Timeout in milliseconds; a request slower than 5 s ends in onFailure.
			client.setTimeout(5000);

			client.post(ConstantUtils.getUrl("ws/login?"), params,
					new TextHttpResponseHandler() {

						@Override
						public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
							String errorInfo = "请检查网络连接状况!";
							// A timeout gets its own message, other socket or connect errors share
							// one, and any other error keeps the general check-your-network hint.
							if (error instanceof SocketException) {
								errorInfo = "网络连接异常";
							} else if (error instanceof SocketTimeoutException) {
								errorInfo = "网络连接超时";
							} else if (error instanceof ConnectException) {
								errorInfo = "网络连接异常";
							}
							Toast.makeText(LoginActivity.this, errorInfo,
									Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onSuccess(int statusCode, Header[] headers, String t) {

							// Hands the raw body to requestHandler under "returnResult", the key
							// handleMessage reads back.
							Message requestMsg = new Message();
							Bundle data = new Bundle();
							data.putString("returnResult", t);
							requestMsg.setData(data);
							requestHandler.sendMessage(requestMsg);
						}
					});

		}
	};
	// Built during field setup on the main thread, so handleMessage runs there and may show toasts
	// and start activities.
	Handler requestHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// 获得消息体
			String value = msg.getData().getString("returnResult");
			
			// The server answers with the literal text "null" for a failed login; any other body
			// is parsed as a JSON user object.
			if(value.equals("null")){
				Toast.makeText(LoginActivity.this, "用户名或者密码错误", Toast.LENGTH_LONG).show();
			}else{
			
			try {
				// Every getString throws if its key is missing, and all six are read before
				// anything is stored. One missing key therefore saves nothing and ends in the
				// catch block, leaving the user on this screen.
				JSONObject obj = new JSONObject(value);
				
				String humanId = obj.getString("id");
				String nickName=obj.getString("human_name");
				String human_account=obj.getString("human_account");//手机号码
				String human_password=obj.getString("human_password");
				String father_code=obj.getString("human_code");
				String my_code = obj.getString("human_my_code");

				SharedPreferences sp = getSharedPreferences("login_info",
						MODE_PRIVATE);

				// 存储
				sp.edit().putString("userId", humanId).commit();
				sp.edit().putString("nickName", nickName).commit();
				sp.edit().putString("phoneNumber", human_account).commit();
				sp.edit().putString("humanPassword", human_password).commit();
				sp.edit().putString("fatherCode", father_code).commit();
				sp.edit().putString("myCode", my_code).commit();

				// 极光推送
				JPushInterface.setAliasAndTags(LoginActivity.this
						.getApplicationContext(), "" + humanId, null,
						mAliasCallback);

				// 退出Activity
				finish();

				// finish() above only asks for the activity to close. The remember flag, the toast
				// and the MainActivity launch below still run in this call. A stored "1" makes
				// onCreate fill the fields on the next visit.
				if (login_remeberPassword.isChecked()) {
					sp.edit().putString("isRemember", "1").commit();
				} else {
					sp.edit().putString("isRemember", "0").commit();
				}

				Toast.makeText(LoginActivity.this,
						"欢迎 " + nickName+" 您已登录成功" , Toast.LENGTH_LONG)
						.show();

				// 进入用户页面

				Intent loginIntent = new Intent(LoginActivity.this,
						MainActivity.class);
				startActivity(loginIntent);
			} catch (Exception e) {
				e.printStackTrace();
			}
			}
		}
	};

	// Receives the result of the alias registration. Codes 0 and 6002 leave the switch with no
	// action, and any other code builds a failure text that includes the code.
	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {

			String logs;

			switch (code) {
			case 0:
				break;

			case 6002:
				break;

			default:
				logs = "Failed with errorCode = " + code;

			}

		}

	};
}
