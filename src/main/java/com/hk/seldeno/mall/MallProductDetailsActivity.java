/*
 * Shows one product's web page in a WebView and steps in on taps whose link is on the same host as
 * that page. Links containing "addCart" post the user id to add the item to the cart, links
 * containing "buyOnce" open MallBuyNowActivity, and other links load in the same WebView. The user
 * id comes from the "login_info" preferences, where an empty string means nobody is logged in. A
 * logged-in user also gets the consume block and a favorite button. That button's label holds the
 * favorite state: checkFollow sets it on start, followRunnable reads it to choose add or delete,
 * and followHandler and cancelFollowHandler flip it on "success".
 */
package com.hk.seldeno.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.HomeActivity;
import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.ui.activity.MakeAppointmentActivity;
import com.hk.seldeno.R;
import com.hk.seldeno.UserConsumeInfoActivity;
import com.hk.seldeno.utils.ConstantUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class MallProductDetailsActivity extends Activity implements
		View.OnClickListener {

	private WebView webView;
	private String productDetailsUrl;
	private TextView navigationBackBtn;
	private TextView navigationTitleText, clickToShare;
	private TextView favorite;
	private String userId;
	private SharedPreferences userInfo;
	/**
	 * Product id and name come from the launching intent's extras; both are passed on to other
	 * screens and requests.
	 */
	public String productId;//传过来的商品的ID
	public String productName;
	private String result="";
	@ViewInject(R.id.addConsumeBlock)//消费确认的View
	private LinearLayout addConsumeBlock;
	@ViewInject(R.id.makeAppointment)
	public TextView makeAppointment;
	public EditText consumeValueEditText;
	public String consumeValue;
	/**
	 * Expects the string "returnResult" in the message data: the text "null" means the consume
	 * amount failed, otherwise it is parsed as JSON with "number" and "id".
	 */
	Handler requestHandler=new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bd=msg.getData();
			String resultString=bd.getString("returnResult");
			if(resultString.equals("null")){
				Toast.makeText(MallProductDetailsActivity.this, "提交消费金额出错", Toast.LENGTH_SHORT).show();
			}else{
				try {
					// getString throws JSONException when "number" or "id" is missing, which lands
					// in the catch below instead of opening the next screen.
					JSONObject jo=new JSONObject(resultString);
					String orderNumber=jo.getString("number");
					String orderId=jo.getString("id");
					
					Intent intent = new Intent(MallProductDetailsActivity.this,
							UserConsumeInfoActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("orderNumber",orderNumber);
					bundle.putString("consumeValue",consumeValue);
					bundle.putString("orderId", orderId);
					bundle.putString("productName", productName);
					intent.putExtras(bundle);
					startActivity(intent);
				} catch (JSONException e) {
					Toast.makeText(MallProductDetailsActivity.this, "报异常3", Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
				
			}
		}
		
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must be called before setContentView, because Android refuses window features once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mall_product_details);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		// Fills the @ViewInject fields addConsumeBlock and makeAppointment, so it must run before
		// makeAppointment gets its listener.
		ViewUtils.inject(this); // 注入view和事件
		// 取出保存的数据
		userId = getSharedPreferences("login_info",
				Context.MODE_PRIVATE).getString("userId", "");
		// 获取传递过来的数据
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		productDetailsUrl = bundle.getString("url");
		productId=bundle.getString("productId");
		productName=bundle.getString("productName");
		navigationTitleText = (TextView) this.findViewById(R.id.navigation_title);

		navigationBackBtn = (TextView) this.findViewById(R.id.nav_left);

		// 弹出分享的页面
		clickToShare = (TextView) this.findViewById(R.id.clickToShare);

		navigationBackBtn.setText("返回");
		favorite = (TextView) this.findViewById(R.id.nav_right);
		navigationTitleText.setText("产品详情");

		// 返回键的监听事件
		navigationBackBtn.setOnClickListener(this);
		// Without a logged-in user the favorite label gets no click listener, so tapping it does
		// nothing.
		if(!TextUtils.isEmpty(userId)){
			favorite.setOnClickListener(this);
		}
		

		// 分享按钮的监听事件
		clickToShare.setOnClickListener(this);
		makeAppointment.setOnClickListener(this);

		webView = (WebView) this.findViewById(R.id.webViewProDetails);

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.requestFocus();
		
		webView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view,
					String url) {
				// Both special cases need the keyword and a matching host; a link containing
				// "addCart" on another host falls through to the last branch and just loads.
				if(url.contains("addCart") && isProductPageHost(url)){
					if (userId.equals("")) {
						Toast.makeText(MallProductDetailsActivity.this, "请您先登录。",
								Toast.LENGTH_SHORT).show();
				}else{
					// 说明是到添加购物车的那个地址
						addCart(url);
					}
				}else if(url.contains("buyOnce") && isProductPageHost(url)){
					if (userId.equals("")) {
						Toast.makeText(MallProductDetailsActivity.this, "请您先登录。",
								Toast.LENGTH_SHORT).show();
					}else{
						Bundle bundle = new Bundle();
						Intent intent = new Intent(MallProductDetailsActivity.this,
								MallBuyNowActivity.class);
						// The user id is joined to the end of the link text as it is, so a link
						// ending in "humanId=" with user id 42 becomes one ending in "humanId=42".
						bundle.putString("url", url+userId);
						intent.putExtras(bundle);
						startActivity(intent);
					}
				}else{
					webView.loadUrl(url);
				}
				
				// Returning true tells the WebView this client has handled every link, which is
				// why the last branch loads the URL itself.
				return true;
			};
		});
		
		// The favorite check runs only with a known user, so for a guest the favorite label keeps
		// whatever text the layout gives it.
		if(!TextUtils.isEmpty(userId)){
			addConsumeBlock.setVisibility(View.VISIBLE);
			checkFollow(userId,productId);
		}
		// 加载页面
		webView.loadUrl(productDetailsUrl);
		
	}

	/**
	 * Compares hosts without regard to case, so "Shop.Example" matches "shop.example". It returns
	 * false when either URL is null or the tapped URL has no host, as with relative or javascript:
	 * links.
	 */
	private boolean isProductPageHost(String url) {
		if (productDetailsUrl == null || url == null) {
			return false;
		}
		String host = Uri.parse(url).getHost();
		String pageHost = Uri.parse(productDetailsUrl).getHost();
		return host != null && host.equalsIgnoreCase(pageHost);
	}

	private void addCart(String url) {
		
		try {
			RequestParams params=new RequestParams();
			params.put("humanId",userId);
			AsyncHttpClient client=new AsyncHttpClient();
			// Timeout in milliseconds, so the request gives up after five seconds.
			client.setTimeout(5000);
			client.post(url, params, new TextHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers, String result) {
					// Only a body of exactly "true" counts as added; any other text, even with
					// extra whitespace, shows the failure toast.
					if(result.equals("true")){
						Toast.makeText(MallProductDetailsActivity.this, "成功加入购物车", Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(MallProductDetailsActivity.this, "加入购物车失败", Toast.LENGTH_SHORT).show();
					}
				}
				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
					String errorInfo="请检查网络连接状况!";
					// The first matching type wins, and ConnectException is a subclass of
					// SocketException, so connect failures get the SocketException message.
					if(error instanceof java.net.SocketException){
						errorInfo="网络连接异常";
					}else if(error instanceof java.net.SocketTimeoutException){
						errorInfo="网络连接超时";
					}else if(error instanceof java.net.ConnectException){
						errorInfo="网络连接异常";
					}
					Toast.makeText(MallProductDetailsActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
				}
				@Override
				public void onFinish() {
				}
			});
		}catch(Exception e){
			e.printStackTrace();
		}
		
		
	}

	/**
	 * Posts humanId and productId to the "ws/followed?" endpoint. The label it sets is the state
	 * that followRunnable later reads: "exist" means already a favorite, so the label offers to
	 * cancel.
	 */
	private void checkFollow(String userId2, String productId2) {
		try {
			RequestParams params=new RequestParams();
			params.put("humanId",userId2);
			params.put("productId", productId2);
			AsyncHttpClient client=new AsyncHttpClient();
			client.setTimeout(5000);
			client.post(ConstantUtils.getUrl("ws/followed?"), params, new TextHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers, String result) {
					//已经收藏result为exist
					if(result.equals("exist")){
						favorite.setText("取消收藏");
					}else{
						favorite.setText("收藏");
					}
				}
				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
					String errorInfo="请检查网络连接状况!";
					if(error instanceof java.net.SocketException){
						errorInfo="网络连接异常";
					}else if(error instanceof java.net.SocketTimeoutException){
						errorInfo="网络连接超时";
					}else if(error instanceof java.net.ConnectException){
						errorInfo="网络连接异常";
					}
					Toast.makeText(MallProductDetailsActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
				}
				@Override
				public void onFinish() {
				}
			});
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.product_details, menu);
		return true;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 返回功能，返回到上一个页面
		case R.id.nav_left:
			// 0 is the value of RESULT_CANCELED.
			this.setResult(0);
			finish();
			break;
		case R.id.clickToShare:
			gotoAigegouProShare();
			break;
		// 收藏的功能
		case R.id.nav_right:
			// followRunnable uses a blocking HTTP client, and Android does not allow network calls
			// on the main thread, so it runs on its own thread.
			new Thread(followRunnable).start();
		break;
		case R.id.makeAppointment:
			Intent intent = null;
			intent = new Intent(MallProductDetailsActivity.this,
					MakeAppointmentActivity.class);
			// This button's listener is set whether or not anyone is logged in, so humanId may be
			// the empty string here.
			intent.putExtra("humanId", userId);
			intent.putExtra("proId",productId );
			startActivity(intent);
			break;
		}
	}

	// 后台线程中的提示需放到主线程显示
	private void showToastOnUiThread(final String text) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(MallProductDetailsActivity.this, text, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * Chooses the request by the current label: "收藏" adds a favorite, "取消收藏" removes it, and any
	 * other text sends nothing. A reply reaches a handler only on HTTP 200; other status codes end
	 * silently.
	 */
	Runnable followRunnable=new Runnable() {
		
		@Override
		public void run() {
			String nowText=favorite.getText().toString().trim();
		if(nowText.equals("收藏")){
			String addFollowUrl=ConstantUtils.getUrl("ws/follow?humanId="+userId+"&productId="+productId);
			HttpGet request2 = new HttpGet(addFollowUrl);
			try {
				HttpResponse response2 = new DefaultHttpClient()
						.execute(request2);
				if (response2.getStatusLine().getStatusCode() == 200) {
					String followResult = EntityUtils.toString(response2.getEntity());
					Message message = new Message();
					Bundle bundle2 = new Bundle();
					bundle2.putString("followResult", followResult);
					message.setData(bundle2);
					// The handlers are created as fields on the main thread, so their
					// handleMessage runs there and may change the label.
					followHandler.sendMessage(message);
				}
			} catch (ClientProtocolException e) {
				showToastOnUiThread("报异常1");
				e.printStackTrace();
			} catch (IOException e) {
				showToastOnUiThread("报异常2");
				e.printStackTrace();
			}
		}else if(nowText.equals("取消收藏")){
			String addFollowUrl=ConstantUtils.getUrl("ws/deleteFollow?humanId="+userId+"&productId="+productId);
			HttpGet request2 = new HttpGet(addFollowUrl);
			try {
				HttpResponse response2 = new DefaultHttpClient()
						.execute(request2);
				if (response2.getStatusLine().getStatusCode() == 200) {
					String followResult = EntityUtils.toString(response2.getEntity());
					Message message = new Message();
					Bundle bundle2 = new Bundle();
					bundle2.putString("followResult", followResult);
					message.setData(bundle2);
					cancelFollowHandler.sendMessage(message);
				}
			} catch (ClientProtocolException e) {
				showToastOnUiThread("报异常1");
				e.printStackTrace();
			} catch (IOException e) {
				showToastOnUiThread("报异常2");
				e.printStackTrace();
			}
		}
		}
	};
	
	/**
	 * On "success" the label changes to the cancel text, so the next tap sends the delete request.
	 */
	Handler followHandler=new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			Bundle bd=msg.getData();
			if(bd.getString("followResult").equals("success")){
				Toast.makeText(MallProductDetailsActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
				favorite.setText("取消收藏");
			}else{
				Toast.makeText(MallProductDetailsActivity.this, "收藏失败", Toast.LENGTH_SHORT).show();
			}
		};
	};
	/**
	 * On "success" the label goes back to "收藏", so the next tap adds the favorite again.
	 */
	Handler cancelFollowHandler=new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			Bundle bd=msg.getData();
			if(bd.getString("followResult").equals("success")){
				Toast.makeText(MallProductDetailsActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
				favorite.setText("收藏");
			}else{
				Toast.makeText(MallProductDetailsActivity.this, "取消收藏失败", Toast.LENGTH_SHORT).show();
			}
		};
	};

	/**
	 * 产品分享
	 */
	private void gotoAigegouProShare() {
		// Runs before the share file below is referenced.
		HomeActivity.copyPic(MallProductDetailsActivity.this);
		// The path is built by hand as /data/data/<package>/files/aigegou.png.
		String DATA_URL = "/data/data/";
		File f = null;
		f = new File(DATA_URL + getPackageName().toString() + "/files",
				"aigegou.png");
		Intent intent;
		intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "分享");
		intent.putExtra(android.content.Intent.EXTRA_TEXT, productDetailsUrl);
		// Sends the product page URL as text and the image file as the stream, through a chooser
		// titled with this activity's title.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
		startActivity(Intent.createChooser(intent, getTitle()));
	}

}
