/*
 * Lists the signed-in user's orders with status "1", page by page from the server, and opens a
 * detail screen for a tapped order. The user id comes from the "login_info" preferences. Each
 * request posts it with the page number, and a reply that parses adds OrderItems to ordersList and
 * moves page on. Refresh clears the list and starts again at page 1, while load-more asks for the
 * current page; both run after a 2-second delay. Network failures show a toast whose text depends
 * on the exception type.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.adapter.UnconfirmedOrdersListAdapter;
import com.hk.seldeno.entity.OrderItem;
import com.hk.seldeno.utils.ConstantUtils;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.XListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.RequestParams;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmedOrdersActivity extends Activity implements XListView.IXListViewListener{
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	
	@ViewInject(R.id.confirmedList)
	private XListView mListView;
	
	private Handler mHandler;
	private int page = 1;
	
	public UnconfirmedOrdersListAdapter adapter;
	
	/**
	 * The list object given to the adapter; jsonToOrdersListData adds rows to it.
	 */
	public ArrayList<OrderItem> ordersList = new ArrayList<OrderItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_confirmed_orders);
		//软键盘弹出时平移界面
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		//注册到Activity堆栈中，应用退出时关闭
		LocationApplication.getInstance().addActivity(this);

		ViewUtils.inject(this);
		
		nav_title.setText("消费记录");
		nav_left.setText("返回");
		
		nav_left.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		// The request goes out before adapter is assigned. The reply handler runs later on the
		// main thread, after onCreate has returned, so adapter is set by the time
		// jsonToOrdersListData calls notifyDataSetChanged.
		showUnconfirmedOrderList(String.valueOf(page));
		adapter = new UnconfirmedOrdersListAdapter(ordersList, this);
		//设置adapter
		mListView.setAdapter(adapter);
		
		mListView.setPullLoadEnable(true);	//设置让它能加载更多
		mListView.setXListViewListener(this);
		
		mHandler = new Handler();
		//监听mListView中的item的点击事件
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				
				final OrderItem orderItem = (OrderItem) mListView.getItemAtPosition(position);
				
				final String orderProName = orderItem.getOrderProductName();
				final String orderNumber = orderItem.getOrderNumber();
				final String orderMoney = orderItem.getOrderMoney();
				final String orderId = orderItem.getOrderId();
				
				Intent orderInfoIntent = new Intent(ConfirmedOrdersActivity.this, UserConsumeInfoActivity.class);
				Bundle bundle = new Bundle();
				// The order's money goes to the detail screen under the key "consumeValue"; the
				// other keys match their fields.
				bundle.putString("consumeValue", orderMoney);
				bundle.putString("orderNumber", orderNumber);
				bundle.putString("productName", orderProName);
				bundle.putString("orderId", orderId);
				orderInfoIntent.putExtras(bundle);
				startActivity(orderInfoIntent);
			}
		});
	}
	
	/**
	 * Posts status "1", the stored user id (an empty string if none is saved) and the page string,
	 * with a 5000 ms timeout.
	 */
	public void showUnconfirmedOrderList(String page) {
		SharedPreferences loginSharedPreferences = getSharedPreferences("login_info",
				Activity.MODE_PRIVATE);
		final String user_id = loginSharedPreferences.getString("userId", "");
		RequestParams params = new RequestParams();
		params.put("status", "1");
		params.put("human_id", user_id);
		params.put("page", page);
		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(5000);
		client.post(ConstantUtils.getUrl("ws/indent/getOrders?"), params, new TextHttpResponseHandler() {
			
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				// Only an empty JSON object is skipped. Any other text is parsed as an array, so
				// an object reply ends in a printed JSONException and nothing is added.
				if(!"{}".equals(response)) {
					jsonToOrdersListData(response);
				}
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
				// Default text for other errors. A ConnectException is also a SocketException, so
				// the first check already gives it the connection message. A
				// SocketTimeoutException is not a SocketException, so it gets the timeout message.
				String errorInfo = "请检查网络连接状况!";
				if(error instanceof SocketException) {
					errorInfo = "网络连接异常";
				}
				if (error instanceof SocketTimeoutException) {
					errorInfo = "网络连接超时";
				}
				else if (error instanceof ConnectException) {
					errorInfo = "网络连接异常";
				}
				Toast.makeText(ConfirmedOrdersActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void onFinish() {
				// Stops both list indicators whether the request succeeded or failed.
				onLoad();
			}
		});
	}
	
	/**
	 * Each order needs id, number, money, createTime and products, because getString throws when a
	 * key is missing. One incomplete order stops the loop: earlier orders stay in the list, page
	 * does not move and the adapter is not notified.
	 */
	private void jsonToOrdersListData(String response) {
		try {
			JSONArray json_array = new JSONArray(response); // 创建json_array这个集合，用来储存我们后台返回的所有数据，并且每个数据都是jSon格式。
			for (int i = 0; i < json_array.length(); i++) {
				final OrderItem orderItem = new OrderItem();
				
				JSONObject orderObj = json_array.getJSONObject(i);
				String orderId = orderObj.getString("id");
				String orderNumber = orderObj.getString("number");
				String orderMoney = orderObj.getString("money");
				String orderCreatedTime = orderObj.getString("createTime");
				// The "products" field is read as a string and parsed again. Only the first
				// product's name is shown; an order with an empty products array gets an empty
				// product name.
				JSONArray products = new JSONArray(orderObj.getString("products"));
				String orderProName = products.length() > 0
						? products.getJSONObject(0).getString("productName") : "";
				
				orderItem.setOrderCreatedTime(orderCreatedTime);
				orderItem.setOrderMoney(orderMoney);
				orderItem.setOrderNumber(orderNumber);
				orderItem.setOrderProductName(orderProName);
				orderItem.setOrderId(orderId);
				ordersList.add(orderItem);
			}
			// Moving page only after a full parse means a failed page is requested again on the
			// next load-more.
			page++;
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.unconfirmed_orders, menu);
		return true;
	}

	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(DateUtils.getNowDateMinForUse());
	}

	@Override
	public void onRefresh() {
		// After 2000 ms, clears the list and asks for page 1; onLoad stops the indicator at once,
		// and onFinish calls it again when the reply arrives.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				ordersList.clear();
				adapter.notifyDataSetChanged();
				page = 1;
				showUnconfirmedOrderList(String.valueOf(page));
				onLoad();
			}
		}, 2000);
	}

	@Override
	public void onLoadMore() {
		// Asks for the page left by the last successful parse and adds its rows below the existing
		// ones.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				showUnconfirmedOrderList(String.valueOf(page));
			}
		}, 2000);
	}
}
