/*
 * Shows a product chosen by the server when the device is shaken, and lets the user follow it,
 * share it, book it or record a purchase amount against it. Shake events arrive in onShake, which
 * plays a sound and posts the city resolved in onCreate to the shake-product endpoint. The JSON
 * reply fills proId, productName, vendorName and url, loads the product page into the WebView and
 * reveals the purchase block. The click handlers later read those shared fields, so they carry
 * whatever the last successful shake reply stored. Order and follow requests run blocking HTTP
 * calls on new threads and pass the reply text to Handlers, which update the screen.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.utils.ConstantUtils;
import com.hk.seldeno.ui.activity.MakeAppointmentActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.RequestParams;
import com.shake.code.AccelerometerListener;
import com.shake.code.AccelerometerManager;
import com.shake.code.SoundManager;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class YaoYiYaoActivity extends Activity implements AccelerometerListener,OnClickListener{

	/**
	 * These injected views stay null until ViewUtils.inject runs in onCreate.
	 */
	@ViewInject(R.id.clickToShare)private TextView clickToShare;
	@ViewInject(R.id.webViewShakePro)private WebView webViewShakePro;
	@ViewInject(R.id.makeAppointment)public TextView makeAppointment;
	@ViewInject(R.id.inputConsume)public TextView inputConsume;
	@ViewInject(R.id.addConsumeBlock)private LinearLayout addConsumeBlock;
	/**
	 * Set only by a successful shake reply; it is loaded into the WebView and placed in the share
	 * text.
	 */
	private String url;
	private SoundManager mSoundManager;
	@ViewInject(R.id.nav_left)private TextView nav_left;
	@ViewInject(R.id.navigation_title)private TextView nav_title;
	@ViewInject(R.id.nav_right)private TextView favorite;
	/**
	 * Filled from the shake reply and passed on to the appointment and order-result screens.
	 */
	public String proId,productName,vendorName;
	private String userId;
	/**
	 * cityValue is resolved once in onCreate and sent as city_name on every shake request.
	 */
	private String gpsCityName="",chosenCityName="",cityValue="";
	
	/**
	 * Written by the dialog's OK handler, then read by the order runnable on a worker thread and
	 * by requestHandler.
	 */
	public String consumeValue;
	/**
	 * Reassigned in onClick to the EditText inside the purchase dialog, which is the view the OK
	 * handler reads.
	 */
	@ViewInject(R.id.consumeValueEditText)private EditText consumeValueEditText;
	
	private String shareCode = "";
	private String my_code = "";
	
	private boolean isChanged = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.yaoyiyao);
		// Pans the window instead of resizing it when the keyboard opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		// Injection looks up views in the layout, so it has to follow setContentView.
		ViewUtils.inject(this);
		// An empty userId means not logged in; booking and purchase entry check it before doing
		// anything.
		SharedPreferences sp=getSharedPreferences("login_info",Context.MODE_PRIVATE);
		userId=sp.getString("userId", "");
		my_code=sp.getString("myCode", "");
		
		SharedPreferences mySharedPreferences= getSharedPreferences("gps_info",Context.MODE_PRIVATE);
		gpsCityName = mySharedPreferences.getString("gpsCityName", "");
		chosenCityName = mySharedPreferences.getString("chosenCityName", "");
		// Precedence is chosen city, then GPS city, then the fixed default; for example, a chosen
		// "A" with GPS "B" sends "A".
		if(!chosenCityName.equals("")){
			cityValue = chosenCityName;
		}else if(!gpsCityName.equals("")){
			cityValue = gpsCityName;
		}else{
			cityValue = "苏州市";
		}
		
		clickToShare.setOnClickListener(this);
		makeAppointment.setOnClickListener(this);
		inputConsume.setOnClickListener(this);
		favorite.setOnClickListener(this);
		
		nav_title.setText("摇一摇");
		nav_left.setText("返回");
		nav_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
			
		});
		// Sound ID 1 is the one onShake plays.
		mSoundManager = new SoundManager();
		mSoundManager.initSounds(getBaseContext());
		// Load the sounds (int soundID, int fileID)
		mSoundManager.addSound(1, R.raw.shake_sound_male);
	}
	
	
	/**
	 * Posts humanId and productId; a body of "exist" sets the right nav label to the unfollow
	 * text, and any other body sets the follow text. followRunnable later reads that label to
	 * decide which request to send.
	 */
	private void checkFollow(String userId,String productId) {
		try {
			RequestParams params = new RequestParams();
			params.put("humanId", userId);
			params.put("productId", productId);
			AsyncHttpClient client = new AsyncHttpClient();
			client.setTimeout(5000);
			client.post(ConstantUtils.getUrl("ws/followed?"),params, new TextHttpResponseHandler() {

				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString, Throwable arg0) {
					// The toast is picked by exception type; any other throwable, including null,
					// keeps this generic message.
					String errorInfo = "好像没网咯，请检查网络连接状况!";
					if(arg0 instanceof SocketException){
						errorInfo = "网络连接异常";
					}else if(arg0 instanceof SocketTimeoutException){
						errorInfo = "网络比较慢，等等我马上就出来~";
					}else if(arg0 instanceof ConnectException){
						errorInfo = "网络连接异常";
					}
					Toast.makeText(YaoYiYaoActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
					
				}

				@Override
				public void onFinish() {
					
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers, String arg0) {
					if(arg0.equals("exist")){
						favorite.setText("取消关注");
					}else{
						favorite.setText("关注");
					}
					
				}
				
			});
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}


	/**
	 * Required by the listener interface; raw readings are ignored and only onShake acts.
	 */
	@Override
	public void onAccelerationChanged(float x, float y, float z) {
	}

	/**
	 * Each shake starts a new request, and replies overwrite the shared product fields, so the
	 * last reply to arrive wins.
	 */
	@Override
	public void onShake(float force) {
		mSoundManager.playSound(1);
		showShakePro();
	}
	
	public void showShakePro(){
		try {
			RequestParams params = new RequestParams();
			params.put("city_name", cityValue);
			AsyncHttpClient client = new AsyncHttpClient();
			// 5000 ms timeout; a timeout reaches onFailure as SocketTimeoutException and gets its
			// own message.
			client.setTimeout(5000);
			client.post(ConstantUtils.getUrl("ws/getShakeProduct?"), params, new TextHttpResponseHandler() {

				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString, Throwable arg0) {
					String errorInfo = "2请检查网络连接状况!";
					if(arg0 instanceof SocketException){
						errorInfo = "网络连接异常";
					}else if(arg0 instanceof SocketTimeoutException){
						errorInfo = "网络连接超时";
					}else if(arg0 instanceof ConnectException){
						errorInfo = "网络连接异常";
					}
					Toast.makeText(YaoYiYaoActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
					
				}

				@Override
				public void onFinish() {
					
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers, String arg0) {
					try {
						// The reply must hold id, productName and company.companyname. Fields are
						// written in order, so a reply without "company" updates proId and
						// productName, then throws before url or the WebView change, and the catch
						// below swallows it.
						JSONObject proObj=new JSONObject(arg0);
						proId=proObj.getString("id");
						productName=proObj.getString("productName");
						
						JSONObject companyObj = proObj.getJSONObject("company");
						vendorName=companyObj.getString("companyname");
						
						// The id is appended to the query as received, without encoding.
						url = ConstantUtils.getUrl("ws/app/showproductdetailapp?id="+proId);
						
						// The WebView settings are re-applied on every successful shake.
						webViewShakePro.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
						webViewShakePro.getSettings().setJavaScriptEnabled(true);
						webViewShakePro.getSettings().setSupportZoom(true);
						webViewShakePro.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
						webViewShakePro.requestFocus();
						// Returning true after loadUrl keeps followed links inside this WebView
						// instead of handing them to another app.
						webViewShakePro.setWebViewClient(new WebViewClient(){

							@Override
							public boolean shouldOverrideUrlLoading(
									WebView view, String url) {
								view.loadUrl(url);
								return true;
							}
							
						});
						webViewShakePro.loadUrl(url);
						webViewShakePro.setVisibility(View.VISIBLE);
						// Reveals the block holding the purchase entry.
						addConsumeBlock.setVisibility(View.VISIBLE);
						
						//已登录时查询该产品的关注状态
						if(!TextUtils.isEmpty(userId))
						checkFollow(userId, proId);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				
			});
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	@Override
	public void onResume() {	
		super.onResume();
		// Listening starts here when an accelerometer is present and stops in onStop, so shakes
		// act only while the screen is shown.
		if (AccelerometerManager.isSupported(this)) {
			//Start Accelerometer Listening
			AccelerometerManager.startListening(this);
		}
	}
	
	@Override
	public void onStop() { 
		super.onStop();
		// Listening is stopped here and checked again in onDestroy.
		if (AccelerometerManager.isListening()) {
			//Stop Accelerometer Listening
			AccelerometerManager.stopListening();
			
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i("Sensor", "Service  distroy");
		
		//Check whether the Accelerometer is still being listened to
		if (AccelerometerManager.isListening()) {
			
			//Stop Accelerometer Listening
			AccelerometerManager.stopListening();
			
		}
	}


	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.clickToShare:
			gotoAigegouProShare();
			break;
		case R.id.makeAppointment:
			// A logged-out user gets a toast and the login screen instead of the booking screen.
			if(!TextUtils.isEmpty(userId)){
				Intent makeAppointmentIntent=new Intent(YaoYiYaoActivity.this,MakeAppointmentActivity.class);
				makeAppointmentIntent.putExtra("humanId", userId);
				makeAppointmentIntent.putExtra("proId", proId);
				makeAppointmentIntent.putExtra("productName", productName);
				makeAppointmentIntent.putExtra("vendorName", vendorName);
				startActivity(makeAppointmentIntent);
			}else{
				Toast.makeText(YaoYiYaoActivity.this, "请您先登录", Toast.LENGTH_LONG).show();
				Intent loginIntent=new Intent(YaoYiYaoActivity.this,LoginActivity.class);
				startActivity(loginIntent);
			}
			break;
		case R.id.inputConsume:
			if(!TextUtils.isEmpty(userId)){
				// Inflated with a null parent because the view is attached later through the
				// dialog window.
				LinearLayout layout = (LinearLayout) LayoutInflater.from(YaoYiYaoActivity.this).inflate(R.layout.input_consume_dialog, null);
				// The builder has no content, so the layout is placed on the window after show();
				// not cancelable, so only the two buttons close it.
				final Dialog dialog = new AlertDialog.Builder(YaoYiYaoActivity.this).create();
				dialog.setCancelable(false);
				dialog.show();
				
				consumeValueEditText=(EditText)layout.findViewById(R.id.consumeValueEditText);
				// Limits the amount to one decimal place by scanning from the end for a dot that
				// has two characters after it and cutting the second. For example, "12.34" becomes
				// "12.3", and "1..5" becomes "1.." and then "1.".
				consumeValueEditText.addTextChangedListener(new TextWatcher() {
					// setText below calls afterTextChanged again; this local flag makes that
					// nested call return at once.
					private boolean isChanged = false;
					@Override
					public void afterTextChanged(Editable s) {
						if(isChanged){
							return;
						}
						 String str = s.toString();
						 isChanged = true;
						 String cuttedStr = str;
						 
						 boolean hasCut = false;
						 int index = str.length()-1;
						 for(;index>=0;index--){
							 char c = str.charAt(index);
							 if('.' == c && index==str.length()-3){
								 cuttedStr = str.substring(0, index+2);
								 if(cuttedStr.endsWith(".")){
									 cuttedStr = cuttedStr.substring(0, index+1);
								 }
								 hasCut = true;
								 break;
							 }
						 }
						 if(hasCut){
							 consumeValueEditText.setText(cuttedStr);
						 }
						 isChanged = false;
					}
					@Override
					public void beforeTextChanged(CharSequence arg0, int arg1,int arg2, int arg3) {}
					@Override
					public void onTextChanged(CharSequence arg0, int arg1,int arg2, int arg3) {}
				});
				
				// AlertDialog blocks the soft keyboard when it sees no text input, so that flag is
				// cleared and the keyboard is forced visible for the EditText.
				dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
				dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				dialog.getWindow().setContentView(layout);
				
				Button btnCancel = (Button) layout.findViewById(R.id.dialog_cancel);
				btnCancel.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
					
				});
				Button btnOK = (Button) layout.findViewById(R.id.dialog_ok);
				consumeValueEditText = (EditText)layout.findViewById(R.id.consumeValueEditText);
				
				btnOK.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
						// Empty input has its own message. Otherwise the regex accepts forms like
						// "12", "12.", "12.5" and ".5", and values below 1 are rejected, so ".5"
						// fails. Input such as "1a" fails the regex first, so parseDouble never
						// sees it.
						consumeValue = consumeValueEditText.getText().toString().trim();
						if(consumeValue.equals("")){
							Toast.makeText(getApplicationContext(), "消费金额不能为空", Toast.LENGTH_SHORT).show();
						}else if(!consumeValue.matches("\\d+\\.?\\d*|\\.\\d+") || Double.parseDouble(consumeValue)<1){
							Toast.makeText(getApplicationContext(), "消费金额不能小于1元", Toast.LENGTH_SHORT).show();
						}else{
							// Leading zeros are stripped, so "007.5" is sent as "7.5"; since the
							// value is at least 1, something always remains.
							consumeValue = consumeValue.replaceFirst("^0*", "");
							// The dialog closes at once; the server reply comes back later through
							// requestHandler.
							new Thread(runnable).start();
							dialog.dismiss();
						}
						
					}
					
				});
			}else{
				Toast.makeText(YaoYiYaoActivity.this, "请您先登录", Toast.LENGTH_LONG).show();
				Intent loginIntent=new Intent(YaoYiYaoActivity.this,LoginActivity.class);
				startActivity(loginIntent);
			}
			
			break;
		case R.id.nav_left:
			setResult(RESULT_CANCELED);
			finish();
			break;
		case R.id.nav_right:
			// The worker thread reads the current label to choose between follow and unfollow.
			new Thread(followRunnable).start();
			break;
		}
		
	}
	//分享摇到的产品
	private void gotoAigegouProShare() {
		// Copies the share image into the app's files directory before the share intent is built.
		HomeActivity.copyPic(YaoYiYaoActivity.this);
		String DATA_URL="/data/data/";
		StringBuilder imagePath=new StringBuilder(DATA_URL);
		imagePath.append(getPackageName().toString()).append("/files");
		
		File f = new File(imagePath.toString(), "aigegou.png");
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_SUBJECT, "分享");
		// With no stored personal code, a fixed fallback invitation code is shared.
		if(my_code.equals("")){
			shareCode = "28476665";
		}else{
			shareCode=my_code;
		}
		share.putExtra(Intent.EXTRA_TEXT, "为您推荐爱个购优惠活动：" 
				+ url
				+ " 客户端下载地址："+ConstantUtils.getUrl()+"ws/app/download.html"
				+ " 注册邀请码：" + shareCode);
		// NEW_TASK lets the chooser start as its own task.
		share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(share,getTitle()));
	}
	
	// 后台线程中的提示需放到主线程显示
	private void showToastOnUiThread(final String text) {
		// Toasts need the main looper, so worker-thread messages are posted through runOnUiThread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(YaoYiYaoActivity.this, text, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	Runnable runnable = new Runnable(){

		@Override
		public void run() {
			// userId, consumeValue and proId are appended without encoding; consumeValue has
			// already passed the numeric check.
			StringBuilder beforeAddOrderUrl=new StringBuilder("ws/indent/addOrder?");
			beforeAddOrderUrl.append("humanId=").append(userId)
			.append("&money=").append(consumeValue)
			.append("&productId=").append(proId);
			String AddOrderUrl=ConstantUtils.getUrl(beforeAddOrderUrl.toString());
			System.out.println("add order------"+AddOrderUrl);
			HttpGet addOrderGet = new HttpGet(AddOrderUrl);
			try{
				HttpClient addOrderClient = new DefaultHttpClient();
				HttpResponse addOrderResponse = addOrderClient.execute(addOrderGet);
				// Only a 200 response is forwarded; any other status ends the thread with no
				// message or toast.
				if(addOrderResponse.getStatusLine().getStatusCode()==200){
					String returnResult=EntityUtils.toString(addOrderResponse.getEntity());
					Message addOrderResultMsg=new Message();
					Bundle bundle=new Bundle();
					bundle.putString("returnResult", returnResult);
					addOrderResultMsg.setData(bundle);
					requestHandler.sendMessage(addOrderResultMsg);
				}
			}catch(ClientProtocolException e1){
				showToastOnUiThread("报异常1");
                e1.printStackTrace();
			}catch (IOException e){
				showToastOnUiThread("报异常2");
                e.printStackTrace();
            }   
		}
		
	};
	/**
	 * Created during field initialization with no looper argument, so it handles messages on the
	 * main thread. A literal "null" body shows an error; otherwise the JSON must hold number and
	 * id, which open the consumption-info screen together with the amount and product name.
	 */
	Handler requestHandler=new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result=msg.getData().getString("returnResult");
			if(result.equals("null")){
				Toast.makeText(YaoYiYaoActivity.this,"提交消费金额出错", Toast.LENGTH_SHORT).show(); 
			}else{
				try {
					JSONObject obj=new JSONObject(result);
					String orderNumber=obj.getString("number");
					String orderId=obj.getString("id");
					
					Intent consumeIntent=new Intent(YaoYiYaoActivity.this,UserConsumeInfoActivity.class);
					Bundle bundle=new Bundle();
					bundle.putString("orderNumber", orderNumber);
					bundle.putString("consumeValue", consumeValue);
					bundle.putString("orderId", orderId);
					bundle.putString("productName", productName);
					consumeIntent.putExtras(bundle);
					startActivity(consumeIntent);
				} catch (JSONException e) {
					Toast.makeText(YaoYiYaoActivity.this, "报异常3", Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
			}
		}
		
	};
	
	//关注服务
	Runnable followRunnable = new Runnable(){

		// The label text is the only follow state: the follow text sends a follow request and the
		// unfollow text sends a delete request. Any other text, as when the label was never set by
		// checkFollow, sends nothing.
		@Override
		public void run() {
			if(favorite.getText().toString().trim().equals("关注")){
				StringBuilder beforeAddFollow=new StringBuilder("ws/follow?");
				beforeAddFollow.append("humanId=").append(userId)
				.append("&productId=").append(proId);
				
				String AddFollowUrl=ConstantUtils.getUrl(beforeAddFollow.toString());
				HttpGet addFollowGet = new HttpGet(AddFollowUrl);
				try{
					HttpClient addOFollowClient = new DefaultHttpClient();
					HttpResponse addOrderResponse = addOFollowClient.execute(addFollowGet);
					// As with orders, only 200 replies reach followHandler, and other statuses are
					// dropped without notice.
					if(addOrderResponse.getStatusLine().getStatusCode()==200){
						String returnResult=EntityUtils.toString(addOrderResponse.getEntity());
						
						Message followMsg=new Message();
						Bundle bundle=new Bundle();
						bundle.putString("followResult", returnResult);
						followMsg.setData(bundle);
						followHandler.sendMessage(followMsg);
					}
				}catch(ClientProtocolException e1){
					showToastOnUiThread("报异常1");
					e1.printStackTrace();
				}catch (IOException e){
					showToastOnUiThread("报异常2");
					e.printStackTrace();
				}   
			}else if(favorite.getText().toString().trim().equals("取消关注")){
				StringBuilder beforeCancelFollow=new StringBuilder("ws/deleteFollow?");
				beforeCancelFollow.append("humanId=").append(userId)
				.append("&productId=").append(proId);
				
				String cancelFollowUrl=ConstantUtils.getUrl(beforeCancelFollow.toString());
				HttpGet cancelFollowGet = new HttpGet(cancelFollowUrl);
				try{
					HttpClient cancelFollowClient = new DefaultHttpClient();
					HttpResponse addOrderResponse = cancelFollowClient.execute(cancelFollowGet);
					// Only 200 replies reach cancelFollowHandler.
					if(addOrderResponse.getStatusLine().getStatusCode()==200){
						String returnResult=EntityUtils.toString(addOrderResponse.getEntity());
						
						Message cancelFollowMsg=new Message();
						Bundle bundle=new Bundle();
						bundle.putString("followResult", returnResult);
						cancelFollowMsg.setData(bundle);
						cancelFollowHandler.sendMessage(cancelFollowMsg);
					}
				}catch(ClientProtocolException e1){
					showToastOnUiThread("报异常1");
					e1.printStackTrace();
				}catch (IOException e){
					showToastOnUiThread("报异常2");
					e.printStackTrace();
				}   
			}
			
		}
		
	};
	
	//关注服务
	Handler followHandler=new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result=msg.getData().getString("followResult");
			// On "success" the label flips to the unfollow text, so the next tap sends a delete
			// request; on failure the label stays as it was.
			if(result.equals("success")){
				Toast.makeText(YaoYiYaoActivity.this,"关注成功", Toast.LENGTH_SHORT).show(); 
				favorite.setText("取消关注");
			}else{
				Toast.makeText(YaoYiYaoActivity.this,"关注失败", Toast.LENGTH_SHORT).show(); 
			}
		}
		
	};
	
	Handler cancelFollowHandler=new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result=msg.getData().getString("followResult");
			// On "success" the label returns to the follow text; any other reply leaves it
			// unchanged.
			if(result.equals("success")){
				Toast.makeText(YaoYiYaoActivity.this,"取消关注成功", Toast.LENGTH_SHORT).show(); 
				favorite.setText("关注");
			}else{
				Toast.makeText(YaoYiYaoActivity.this,"取消关注失败", Toast.LENGTH_SHORT).show(); 
			}
		}
		
	};
	
}
