/*
 * Shows one product's detail page in a WebView and lets a signed-in user follow or unfollow it,
 * share it, book an appointment and submit a spending amount as an order. onCreate reads the
 * stored login values and the product extras, wires the click listeners, and intercepts page
 * navigation so cart links become background requests. The follow state lives only in the text of
 * the nav_right view: checkFollow sets it from the server, followRunnable reads it to choose
 * follow or unfollow, and the two follow handlers rewrite it on success. Blocking requests run on
 * plain threads and pass their response bodies to Handler fields, which run on the thread that
 * built the activity to show toasts, update views or start the next screen.
 */
package com.hk.seldeno;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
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

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single onClick serves every clickable view and branches on the view id: back, follow, share,
 * appointment and the spending dialog.
 */
public class ProductDetailsActivity extends Activity implements
		View.OnClickListener {

	// 标题头
	private TextView navigationTitleText;
	// 标题栏-返回页面按钮
	private TextView navigationBackBtn;
	// 关注按钮
	private TextView favorite;
	// 增加消费
	@ViewInject(R.id.addConsumeBlock)
	private LinearLayout addConsumeBlock;
	// 分享
	@ViewInject(R.id.clickToShare)
	private TextView clickToShare;
	// 预约
	@ViewInject(R.id.makeAppointment)
	public TextView makeAppointment;
	// 输入消费金额
	private TextView inputConsume;

	// 获取共享信息
	private SharedPreferences userInfo;
	// 获取userId
	private String userId;

	/**
	 * Set by the dialog's OK button only after validation, then read both by runnable to build the
	 * order URL and by requestHandler to pass on, so it must stay unchanged until the response is
	 * handled.
	 */
	public String consumeValue;
	// 产品Id
	public String productId;
	// 产品名称
	public String productName;
	// 商家名称
	public String vendorName;
	// 构建wabView
	private WebView webView;
	// 产品详情页链接
	private String url;

	/**
	 * Holds the last add-to-cart response body, which counts as success only when it is exactly
	 * "true".
	 */
	private String result="";

	// 分享码
	private String shareCode = "";

	// 我的分享码
	private String my_code = "";

	/**
	 * Kept as a field because both the TextWatcher and the OK listener read it; it is replaced
	 * each time the dialog is opened.
	 */
	public EditText consumeValueEditText;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature has to run before setContentView, which is why the title bar is
		// hidden first.
		setContentView(R.layout.activity_product_details);
		// 软键盘弹出时平移窗口
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(ProductDetailsActivity.this);
		// 设置注解获得的值
		ViewUtils.inject(this);

		// Missing keys read as "", so an empty userId means nobody is logged in; every login check
		// in this class tests for that empty value.
		SharedPreferences sp = this.getSharedPreferences("login_info",
				Context.MODE_PRIVATE);
		userId = sp.getString("userId", "");
		my_code = sp.getString("myCode", "");
		// 解析传递过来的值

		Intent intent = getIntent();
		// The starting intent must carry extras, since the reads below use the bundle directly.
		Bundle bundle = intent.getExtras();
		// This page URL is also used by isAppHost to recognise the page's own host and by the
		// share text.
		url = bundle.getString("url");
		productId = bundle.getString("productId");
		productName = bundle.getString("productName");
		vendorName = bundle.getString("vendorName");

		navigationTitleText = (TextView) findViewById(R.id.navigation_title);
		navigationBackBtn = (TextView) findViewById(R.id.nav_left);
		clickToShare = (TextView) findViewById(R.id.clickToShare);
		inputConsume = (TextView) findViewById(R.id.inputConsume);

		navigationBackBtn.setText("返回");
		// 关注按钮
		favorite = (TextView) this.findViewById(R.id.nav_right);
		navigationTitleText.setText("产品详情");
		navigationBackBtn.setOnClickListener(this);
		// 未登录时关注按钮不响应点击
		if (!TextUtils.isEmpty(userId)) {
			favorite.setOnClickListener(this);
		}
		clickToShare.setOnClickListener(this);
		// makeAppointment is never looked up with findViewById; this line relies on
		// ViewUtils.inject having filled the field from its annotation.
		makeAppointment.setOnClickListener(this);
		inputConsume.setOnClickListener(this);
		// 使用WebView加载显示url
		webView = (WebView) findViewById(R.id.webViewProDetails);// 获得webiewd对象
		// 允许JavaScript自动打开窗口
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// 设置支持脚本引用的方法
		webView.getSettings().setJavaScriptEnabled(true);
		// 支持界面缩放
		webView.getSettings().setSupportZoom(true);
		// 设置滚动条样式
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		// 获取用户输入焦点
		webView.requestFocus();
		// Returning true from shouldOverrideUrlLoading stops the WebView from navigating by
		// itself, so every link has to be handled by one of the branches below.
		webView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 加入购物车
				if (url.contains("addCart") && isAppHost(url)) {
					if (userId.equals("")) {
						Toast.makeText(ProductDetailsActivity.this, "请您先登录。", Toast.LENGTH_SHORT).show();
					} else {
						// The user id is appended with "&", so the link is expected to have a
						// query already, e.g. ".../addCart?id=5" becomes
						// ".../addCart?id=5&humanId=42".
						String _url = url + "&humanId=" + userId;
						AsyncHttpClient client = new AsyncHttpClient();
						// 发送请求请求
						client.get(_url, new TextHttpResponseHandler() {
							public void onSuccess(int statusCode, Header[] headers, String responseString) {
								result = responseString;
								// The comparison is exact: any other body, even "true" with
								// trailing whitespace, shows the failure toast.
								if (result.equals("true")) {
									Toast.makeText(ProductDetailsActivity.this, "成功加入购物车", Toast.LENGTH_SHORT).show();
								} else {
									Toast.makeText(ProductDetailsActivity.this, "加入购物车失败", Toast.LENGTH_SHORT).show();
								}
							};

							// A failed cart request is only logged; the user sees no message.
							public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
								error.printStackTrace();
							};
						});
					}
				} else if (url.contains("buyOnce")) {
					if (userId.equals("")) {
						Toast.makeText(ProductDetailsActivity.this, "请您先登录。", Toast.LENGTH_SHORT).show();
					} else {
						Bundle bundle = new Bundle();
					}
				} else {
					// Because this method returns true, links that are not handled above must be
					// loaded into the same WebView explicitly.
					webView.loadUrl(url);
				}
				return true;
			}
		});
		// The follow state is asked for only when logged in; otherwise favorite keeps its layout
		// text and has no click listener.
		if (!TextUtils.isEmpty(userId)) {
			checkFollow(userId, productId);
		}
		// 加载webview
		webView.loadUrl(url);
	}

	/**
	 * 判断链接是否属于本应用服务端或当前产品页所在域名
	 */
	private boolean isAppHost(String link) {
		// A link without a host, such as a relative or malformed one, gives null and is refused.
		String host = Uri.parse(link).getHost();
		if (host == null) {
			return false;
		}
		// Hosts are compared ignoring case, so "Shop.Example.com" matches "shop.example.com"; the
		// page URL counts only when it was supplied.
		return host.equalsIgnoreCase(Uri.parse(ConstantUtils.getUrl()).getHost())
				|| (url != null && host.equalsIgnoreCase(Uri.parse(url).getHost()));
	}

	/**
	 * 检查收藏关系
	 */
	private void checkFollow(String userId, String proId) {
		// The labels set in onSuccess are the exact strings followRunnable compares, so they must
		// stay in step with it.
		try {
			RequestParams params = new RequestParams();
			params.put("humanId", userId);
			params.put("productId", proId);
			AsyncHttpClient client = new AsyncHttpClient();
			// The timeout is in milliseconds, so the check gives up after five seconds and reports
			// through onFailure.
			client.setTimeout(5000);
			client.post(ConstantUtils.getUrl("ws/followed?"), params,
					new TextHttpResponseHandler() {

						public void onSuccess(int statusCode, Header[] headers, String result) {
							if (result.equals("exist")) {
								favorite.setText("取消关注");
							} else {
								favorite.setText("关注");
							}
						};

						public void onFinish() {
						};

						public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
							String errorInfo = "请检查网络连接状况!";
							// A ConnectException is also a SocketException, so it matches this
							// first test; either way the message is the same, and timeouts fall to
							// the second test.
							if (error instanceof SocketException) {
								errorInfo = "网络连接异常";
							} else if (error instanceof SocketTimeoutException) {
								errorInfo = "网络连接超时";
							} else if (error instanceof ConnectException) {
								errorInfo = "网络连接异常";
							}
							Toast.makeText(ProductDetailsActivity.this,
									errorInfo, Toast.LENGTH_SHORT).show();
						};
					});
		} catch (Exception e) {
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
	public void onClick(View v) {
		// Ids without a case here fall through and do nothing.
		switch (v.getId()) {
		case R.id.nav_right:
			// 创建线程
			new Thread(followRunnable).start();
			break;
		// The result code 0 equals Activity.RESULT_CANCELED for the calling screen.
		case R.id.nav_left:
			// 返回上一层
			this.setResult(0);
			// 关闭当前页面
			this.finish();
			break;
		case R.id.clickToShare:
			gotoAigegouProShare();
			break;
		case R.id.makeAppointment:
			// Appointments need a login; without one the user is sent to the login screen.
			if (!TextUtils.isEmpty(userId)) {
				Intent makeAppointmentIntent = new Intent(this,
						MakeAppointmentActivity.class);
				makeAppointmentIntent.putExtra("humanId", userId);
				makeAppointmentIntent.putExtra("proId", productId);
				makeAppointmentIntent.putExtra("productName", productName);
				makeAppointmentIntent.putExtra("vendorName", vendorName);
				startActivity(makeAppointmentIntent);
			} else {
				Toast.makeText(this, "请您先登录", Toast.LENGTH_LONG).show();
				Intent loginIntent = new Intent(this, LoginActivity.class);
				startActivity(loginIntent);
			}
			break;
		case R.id.inputConsume:
			if (!TextUtils.isEmpty(userId)) {
				// 对话框监听事件，必须事先声明为final对象

				// 定义xml中声明的布局对象为对话框中的视图对象
				LinearLayout layout = (LinearLayout) LayoutInflater
						.from(ProductDetailsActivity.this).inflate(
								R.layout.input_consume_dialog, null);
				// 创建对话框对象
				final AlertDialog dialog = new AlertDialog.Builder(
						ProductDetailsActivity.this).create();
				// Outside touches and the back key cannot close the dialog, so only its two
				// buttons end it.
				dialog.setCancelable(false); // 对话框之外的地方不可以取消
				dialog.show(); // 显示对话框
				consumeValueEditText = (EditText) layout.findViewById(R.id.consumeValueEditText);
	
				// 小数点后最多保留一位
				consumeValueEditText.addTextChangedListener(new TextWatcher() {
					// Calling setText inside afterTextChanged fires the watcher again; this flag
					// makes that nested call return at once.
					private boolean isChanged = false;
	
					public void onTextChanged(CharSequence s, int start, int before, int count) {
					}
	
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					}
	
					public void afterTextChanged(Editable s) {
						if (isChanged) {
							return;
						}
						String str = s.toString();
						isChanged = true;
						String cuttedStr = str;
						boolean hasC = false;
						// Typing one key at a time, a second decimal digit is the first moment the
						// point sits third from the end, e.g. "12.34" has its point at index 2 = 5
						// - 3 and is cut to "12.3".
						for (int i = str.length() - 1; i >= 0; i--) {
							char c = str.charAt(i);
							if ('.' == c && i == str.length() - 3) {
								hasC = true;
								cuttedStr = str.substring(0, i + 2);
								// Removes a point left at the end of the cut text, so the field
								// never ends in a bare point after trimming.
								if (cuttedStr.endsWith(".")) {
									cuttedStr = cuttedStr.substring(0, i + 1);
								}
								break;
							}
						}
	
						if (hasC) {
							consumeValueEditText.setText(cuttedStr);
						}
						// Cleared after setText has returned, so the next keystroke is checked
						// again.
						isChanged = false;
					}
				});
				// 允许对话框中的输入框弹出软键盘
				dialog.getWindow().clearFlags(
						WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
				// Keeps the soft keyboard open while the dialog has focus, so the amount can be
				// typed straight away.
				dialog.getWindow()
						.setSoftInputMode(
								WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	
				// Done after show(): AlertDialog installs its own layout when shown, which would
				// replace content set earlier.
				dialog.getWindow().setContentView(layout); // 根据xml配置初始化视图布局
	
				Button btnCancel = (Button) layout.findViewById(R.id.dialog_cancel);
				btnCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				Button btnOK = (Button) layout.findViewById(R.id.dialog_ok);
				btnOK.setOnClickListener(new View.OnClickListener() {
	
					@Override
					public void onClick(View v) {
						// Whitespace is trimmed before every check, so "  " counts as empty.
						consumeValue = consumeValueEditText.getText().toString()
								.trim();
	
						// An empty value is rejected before parsing, so parseDouble never sees "".
						// Amounts below 1 are refused, which means 0.9 is rejected; text that is no
						// number, such as ".", is refused with them.
						if (consumeValue.equals("")) {
							Toast.makeText(getApplicationContext(),
									"消费金额不能为空", Toast.LENGTH_SHORT).show();
						} else if (!consumeValue.matches("\\d+\\.?\\d*|\\.\\d+") || Double.parseDouble(consumeValue) < 1) {
							Toast.makeText(getApplicationContext(),
									"消费金额不能小于1元", Toast.LENGTH_SHORT).show();
						} else {
							// 去0处理
							consumeValue = consumeValue.replaceFirst("^0*",
									"");
							// Leading zeros are stripped before the request, e.g. "007.5" becomes
							// "7.5"; since values below 1 are refused, the result always starts
							// with a nonzero digit. The dialog closes without waiting for the
							// server.
							new Thread(runnable).start();
							dialog.dismiss();
						}
					}
				});
			} else {
				Toast.makeText(this, "请您先登录", Toast.LENGTH_LONG).show();
				Intent loginIntent = new Intent(this, LoginActivity.class);
				startActivity(loginIntent);
			}
			break;
		}
	}

	// 后台线程中的提示需放到主线程显示
	private void showToastOnUiThread(final String text) {
		// Toasts must be shown on the main thread, so the background runnables post them through
		// here.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(ProductDetailsActivity.this, text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	// 线程
	Runnable runnable = new Runnable() {
		// Query values are concatenated as they are, e.g. "humanId=42&money=12.5&productId=7";
		// only a 200 response produces a message, and exceptions show "报异常1" or "报异常2".
		@Override
		public void run() {
			String path = "ws/indent/addOrder?humanId=" + userId + "&money="
					+ consumeValue + "&productId=" + productId;
			path = ConstantUtils.getUrl(path);
			HttpGet httpGet = new HttpGet(path);
			try {
				DefaultHttpClient client = new DefaultHttpClient();
				// 发送请求请求
				HttpResponse httpResponse = client.execute(httpGet);
				if (httpResponse.getStatusLine().getStatusCode() == 200) {
					String returnResult = EntityUtils.toString(httpResponse
							.getEntity());
					Message msg = new Message();
					Bundle bundle = new Bundle();
					bundle.putString("returnResult", returnResult);
					msg.setData(bundle);
					requestHandler.sendMessage(msg);
				}
			} catch (ClientProtocolException e) {
				showToastOnUiThread("报异常" + 1);
				e.printStackTrace();
			} catch (IOException e) {
				showToastOnUiThread("报异常" + 2);
				e.printStackTrace();
			}

		}
	};

	// handler
	Handler requestHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// A body of the literal text "null" means the order was not created; any other body
			// must be JSON with "number" and "id", or the JSONException branch shows "报异常3".
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String value = bundle.getString("returnResult");
			if (value.equals("null")) {
				Toast.makeText(ProductDetailsActivity.this,
						"提交消费金额出错", Toast.LENGTH_SHORT)
						.show();
			} else {
				try {
					JSONObject obj = new JSONObject(value);
					String orderNumber = obj.getString("number"); // 订单number
					String orderId = obj.getString("id"); // 订单id

					Intent consumeIntent = new Intent(
							ProductDetailsActivity.this,
							UserConsumeInfoActivity.class);
					Bundle bundle2 = new Bundle();
					bundle2.putString("orderNumber", orderNumber);
					// consumeValue is read when the response arrives, which is why it must not
					// change after submission.
					bundle2.putString("consumeValue", consumeValue);
					bundle2.putString("orderId", orderId);
					bundle2.putString("productName", productName);
					consumeIntent.putExtras(bundle2);
					startActivity(consumeIntent);
				} catch (JSONException e) {
					Toast.makeText(ProductDetailsActivity.this,
							"报异常" + 3, Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * 关注与取消关注
	 */
	// 创建线程

	Runnable followRunnable = new Runnable() {

		// The action is chosen from the label text; a label that is neither "关注" nor "取消关注" sends
		// no request.
		@Override
		public void run() {
			// 未关注时
			if (favorite.getText().toString().trim().equals("关注")) {
				String path = "ws/follow?humanId=" + userId + "&productId="
						+ productId;
				path = ConstantUtils.getUrl(path);
				// 创建HttpGet对象
				HttpGet httpGet = new HttpGet(path);
				try {
					DefaultHttpClient client = new DefaultHttpClient();
					// 发送请求请求
					HttpResponse httpResponse = client.execute(httpGet);
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
						String followResult = EntityUtils
								.toString(httpResponse.getEntity());
						Message msg = new Message();
						Bundle bundle = new Bundle();
						bundle.putString("followResult", followResult);
						msg.setData(bundle);
						// Follow and unfollow replies go to separate handlers, so the same
						// "success" body updates the label in opposite directions.
						followHandler.sendMessage(msg);
					}
				} catch (ClientProtocolException e) {
					showToastOnUiThread("报异常" + 1);
					e.printStackTrace();
				} catch (IOException e) {
					showToastOnUiThread("报异常" + 2);
					e.printStackTrace();
				}

			} else if (favorite.getText().toString().trim().equals("取消关注")) {
				String path = "ws/deleteFollow?humanId=" + userId
						+ "&productId=" + productId;
				path = ConstantUtils.getUrl(path);
				// 创建HttpGet对象
				HttpGet httpGet = new HttpGet(path);
				try {
					DefaultHttpClient client = new DefaultHttpClient();
					// 发送请求请求
					HttpResponse httpResponse = client.execute(httpGet);
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
						String followResult = EntityUtils
								.toString(httpResponse.getEntity());

						Message msg = new Message();
						Bundle bundle = new Bundle();
						bundle.putString("followResult", followResult);
						msg.setData(bundle);
						cancelFollowHandler.sendMessage(msg);
					}
				} catch (ClientProtocolException e) {
					showToastOnUiThread("报异常" + 1);
					e.printStackTrace();
				} catch (IOException e) {
					showToastOnUiThread("报异常" + 2);
					e.printStackTrace();
				}
			}

		}
	};

	// 关注Handler
	Handler followHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle b = msg.getData();
			String s = b.getString("followResult");
			// Only an exact "success" flips the label; on any other body the label stays, so the
			// next click repeats the same action.
			if (s.equals("success")) {
				Toast.makeText(ProductDetailsActivity.this, "关注成功",
						Toast.LENGTH_SHORT).show();
				favorite.setText("取消关注");
			} else {
				Toast.makeText(ProductDetailsActivity.this, "关注失败",
						Toast.LENGTH_SHORT).show();
			}

		}
	};

	// 取消关注Handler
	Handler cancelFollowHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle b = msg.getData();
			String s = b.getString("followResult");
			// On success the label returns to "关注", which makes the next click send a follow
			// request.
			if (s.equals("success")) {
				Toast.makeText(ProductDetailsActivity.this, "取消关注成功",
						Toast.LENGTH_SHORT).show();
				favorite.setText("关注");
			} else {
				Toast.makeText(ProductDetailsActivity.this, "取消关注失败",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * 爱个购分享
	 */
	private void gotoAigegouProShare() {
		// HomeActivity.copyPic runs before the share intent is built.
		HomeActivity.copyPic(this);
		String DATA_URL = "/data/data/";
		String aimPath = DATA_URL + getPackageName().toString() + "/files";
		File file = new File(aimPath, "aigegou" + ".png");
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
		// A user with no stored code gets a fixed default invite code instead.
		if (my_code.equals("")) {
			shareCode = "28476665";
		} else {
			shareCode = my_code;
		}
		// The text joins the page URL, the server's download page and the invite code, all as
		// plain text.
		intent.putExtra(
				android.content.Intent.EXTRA_TEXT,
				"为您推荐爱个购优惠活动：" + url + " 客户端下载地址：" + ConstantUtils.getUrl()
						+ "ws/app/download.html 注册邀请码：" + shareCode);
		// Needed when the chooser is started from a context without its own task; here it also
		// opens the target in a new task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The chooser uses this activity's title as its heading, so the user picks the app to
		// share with each time.
		startActivity(Intent.createChooser(intent, getTitle()));
	}

}
