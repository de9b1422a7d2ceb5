/*
 * Resets a user's password in three steps. A tap on the send control validates the phone number
 * and both password fields, asks the SMS SDK for a code to that number under country code 86, and
 * starts a 60-second countdown that disables the control. A tap on confirm submits the typed code
 * for the saved number. A successful submit event then starts a background POST of the number and
 * new password to the server's resetPassword endpoint. SDK callbacks and the server reply each
 * reach the UI through their own Handler, and the reply text decides whether the screen closes.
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
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class ResetPasswordActivity extends Activity implements View.OnClickListener{
	/**
	 * Credentials passed to SMSSDK.initSDK in onCreate, read once when the class loads.
	 */
	private static String APPKEY = ConstantUtils.getSharesmssdkkey();
	private static String APPSECRET = ConstantUtils.getSharesmssdksecret();
	/**
	 * Phone number captured when a code is sent; the confirm step and the reset request use this
	 * value rather than the current field text, so they depend on the send step having passed
	 * validation first.
	 */
	public String phString;
	private String psw1;
    /**
     * Countdown for the send control; a new one is created on each accepted send tap.
     */
    private TimeCount time;
    @ViewInject(R.id.phoneEditText)
    private EditText phoneEditText;
    @ViewInject(R.id.verCodeEditText)
    private EditText verCodeEditText;
    @ViewInject(R.id.psw1EditText)
    private EditText psw1EditText;
    @ViewInject(R.id.psw2EditText)
    private EditText psw2EditText;
    @ViewInject(R.id.navigation_title)
    private TextView nav_title;
    @ViewInject(R.id.confirmResetTextView)
    private TextView confirmResetTextView;
    @ViewInject(R.id.nav_left)
    private TextView nav_left;
    @ViewInject(R.id.sendSmsTextView)
    private TextView sendSmsTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_reset_password);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		// Fills the @ViewInject fields, so it must run after setContentView and before any of
		// those views is used below.
		ViewUtils.inject(this);
		
		nav_title.setText("重置密码");
		nav_left.setText("返回");
		
		nav_left.setOnClickListener(this);
		sendSmsTextView.setOnClickListener(this);
		confirmResetTextView.setOnClickListener(this);
		//短信验证码SDK，事件回调转给handler
		SMSSDK.initSDK(this, APPKEY, APPSECRET);
		// Packs event, result and data into a Message so that handleMessage processes them on the
		// thread that owns handler, where the toasts and the start of the reset request happen.
		EventHandler eh=new EventHandler(){

			@Override
			public void afterEvent(int event, int result, Object data) {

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
	protected void onDestroy() {
		// Removes the handler registered in onCreate so SDK events stop reaching this finished
		// activity.
		SMSSDK.unregisterAllEventHandler();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.reset_password, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//发送验证码
		case R.id.sendSmsTextView:
			// Checks run in order and stop at the first failure, so the code is only requested
			// once all six pass; the length test counts the untrimmed text, so 11 digits followed
			// by a trailing space fail it.
			if(TextUtils.isEmpty(phoneEditText.getText().toString().trim())){
				Toast.makeText(ResetPasswordActivity.this, "手机号码不能为空", Toast.LENGTH_LONG).show();
			}else if(phoneEditText.getText().length()!= 11){
				Toast.makeText(ResetPasswordActivity.this, "请输入有效的手机号码", Toast.LENGTH_LONG).show();
			} else if(TextUtils.isEmpty(psw1EditText.getText().toString().trim())){
				Toast.makeText(ResetPasswordActivity.this, "密码不能为空", Toast.LENGTH_LONG).show();
			} else if(psw1EditText.getText().length()<6){
				Toast.makeText(ResetPasswordActivity.this, "请设置大于6位数的密码", Toast.LENGTH_LONG).show();
			} else if(TextUtils.isEmpty(psw2EditText.getText().toString().trim())){
				Toast.makeText(ResetPasswordActivity.this, "密码确认不能为空", Toast.LENGTH_LONG).show();
			} else if(!psw1EditText.getText().toString().trim().equals(psw2EditText.getText().toString().trim())){
				Toast.makeText(ResetPasswordActivity.this, "两次输入的密码不一致", Toast.LENGTH_LONG).show();
			} else {
				SMSSDK.getVerificationCode("86", phoneEditText.getText().toString());//获取验证码
	            phString = phoneEditText.getText().toString().trim();
	            // 60000 ms in total, ticking every 1000 ms.
	            time = new TimeCount(60000, 1000); //初始化计时器
		        time.start(); //开始计时
			}
			break;

		//确定重置
		case R.id.confirmResetTextView:
			// Only emptiness is checked here; whether the code is correct comes back later as an
			// SDK event in handler.
			if(!TextUtils.isEmpty(verCodeEditText.getText().toString())){
				SMSSDK.submitVerificationCode("86", phString, verCodeEditText.getText().toString());//提交验证码
			} else {
				Toast.makeText(ResetPasswordActivity.this, "验证码不能为空", Toast.LENGTH_LONG).show();
			}
			break;

		case R.id.nav_left:
			finish();
			break;
		}
	}

	//发送验证码回调
	Handler handler=new Handler(){
		// Branches on result first: on RESULT_COMPLETE a submit event starts the reset request, a
		// get-code event only confirms sending, and a country-list event only shows a toast; any
		// other result shows the failure toast whatever the event was.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			int event = msg.arg1;
			int result = msg.arg2;
			Object data = msg.obj; 

			Log.e("event", "event=" + event);

			if (result == SMSSDK.RESULT_COMPLETE) {

				//回调完成
				if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
					//提交验证码成功
					Toast.makeText(getApplicationContext(), "提交验证码成功", Toast.LENGTH_SHORT).show();
					// Network I/O goes to a new thread, and its reply comes back through
					// requestHandler.
					new Thread(runnable).start();
				}else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
					//获取验证码成功
					Toast.makeText(getApplicationContext(), "验证码已经发送", Toast.LENGTH_SHORT).show();
				}else if (event ==SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES){
					//返回支持发送验证码的国家列表
					Toast.makeText(getApplicationContext(), "获取国家列表成功", Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(getApplicationContext(), "验证码验证失败", Toast.LENGTH_SHORT).show();
				((Throwable)data).printStackTrace();
			}
		}

	};

	/**
	 * Runs on the worker thread started from handler. It sends id, phone number and new password
	 * as a UTF-8 form body, then forwards the body text of a 200 reply to requestHandler in a
	 * Bundle. Any other status or any exception shows a toast through runOnUiThread instead.
	 */
	Runnable runnable = new Runnable() {
		HttpResponse response;
		@Override
		public void run() {
			try {
				String path  = ConstantUtils.getUrl()+  "ws/resetPassword";
				//新密码放在表单正文里,不进地址
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("id", "1"));
				params.add(new BasicNameValuePair("human_account", phString));
				params.add(new BasicNameValuePair("human_password", psw1EditText.getText().toString().trim()));
				HttpPost request = new HttpPost(path);
				request.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
                //使用HttpClient客户端发送请求并接收响应
				response = new DefaultHttpClient().execute(request);

				// Only status 200 reads the body; for other codes the body is not read.
				if(response.getStatusLine().getStatusCode()==200){
					//获取服务端返回的结果
					String returnResult = EntityUtils.toString(response.getEntity());

					Message reqMsg = new Message();
					Bundle bundle = new Bundle();
					bundle.putString("returnResult", returnResult);
					reqMsg.setData(bundle);
					requestHandler.sendMessage(reqMsg);
				}else{
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(ResetPasswordActivity.this, "数据返回失败", Toast.LENGTH_LONG).show();
						}
					});
				}
			} catch (Exception e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(ResetPasswordActivity.this, "报异常了", Toast.LENGTH_LONG).show();
					}
				});
				e.printStackTrace();
			}
		}
	};

	//收到服务器的返回
	Handler requestHandler = new Handler(){
		// Compares the body text exactly: "fail" and "success" each show a toast, and only
		// "success" closes the screen; any other text is only logged.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			//获取请求结果
			String str = msg.getData().getString("returnResult");
			//打印结果
			Log.i("mylog", "请求结果-->" + str);	
			if(str.equals("fail")){
				Toast.makeText(ResetPasswordActivity.this, "手机号码输入有误", Toast.LENGTH_LONG).show();
			}else if(str.equals("success")){
				Toast.makeText(ResetPasswordActivity.this, "密码重置成功", Toast.LENGTH_LONG).show();
				finish();
			}
		}
	};
	
	//计时器
	class TimeCount extends CountDownTimer {       
			public TimeCount(long millisInFuture, long countDownInterval) {
				super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
			}

			/**
			 * After the full 60 s, re-enables the send control and relabels it so a new code can
			 * be requested.
			 */
			@Override
			public void onFinish() {//计时完毕时触发
				sendSmsTextView.setText("重新验证");
				sendSmsTextView.setBackgroundResource(R.color.btn_bg_green);
				sendSmsTextView.setClickable(true);
			}

			@Override
			public void onTick(long millisUntilFinished){//计时过程显示
				sendSmsTextView.setClickable(false);
				sendSmsTextView.setText(millisUntilFinished /1000+"秒");
				sendSmsTextView.setBackgroundResource(R.color.content_gray);
			}
	} 

}
