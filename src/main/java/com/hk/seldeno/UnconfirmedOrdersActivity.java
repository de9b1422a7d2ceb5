/*
 * Lists the logged-in user's orders with status "0" a page at a time in a pull-to-refresh
 * XListView, lets a long press delete an order, and lets a tap open its consumption details.
 * ordersList is shared by the adapter and the JSON parser. showUnconfirmedOrderList posts the
 * request, jsonToOrdersListData appends the parsed OrderItems and advances page, and onLoad stops
 * the list's indicators once each request finishes. Refresh and delete clear the list and reset
 * page to 1 before fetching again, while load-more requests whatever page the counter holds.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.adapter.UnconfirmedOrdersListAdapter;
import com.hk.seldeno.entity.OrderItem;
import com.hk.seldeno.utils.ConstantUtils;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.XListView;
import com.hk.seldeno.utils.XListView.IXListViewListener;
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

public class UnconfirmedOrdersActivity extends Activity implements IXListViewListener {

	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	
	/**
	 * The adapter holds this same list object, so it is changed in place with clear and add.
	 * Replacing it with a new list would leave the adapter showing the old rows.
	 */
	public ArrayList<OrderItem> ordersList = new ArrayList<OrderItem>();
	
	@ViewInject(R.id.unConfirmedList)
	private XListView mListView;
	private Handler mHandler;
	/**
	 * Next page to request. It starts at 1 and only jsonToOrdersListData increments it, after a
	 * body parses as an array, so a failed or "{}" response leaves it unchanged and the same page
	 * is asked for again.
	 */
	private int page = 1;
	public UnconfirmedOrdersListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_unconfirmed_orders);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		
		nav_title.setText("待确认订单");
		nav_left.setText("返回");
		nav_left.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				UnconfirmedOrdersActivity.this.finish();
			}
			
		});
		
		// The response arrives asynchronously after onCreate returns, so adapter is assigned below
		// before jsonToOrdersListData calls notifyDataSetChanged on it.
		showUnconfirmedOrderList(String.valueOf(page));
		
		adapter = new UnconfirmedOrdersListAdapter(ordersList,this);
		mListView.setAdapter(adapter);
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mHandler = new Handler();
		
		//长按删除
		mListView.setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				OrderItem item = (OrderItem) mListView.getItemAtPosition(arg2);  
                // orderNumber is final so the dialog's confirm handler can still use it after this
                // method has returned.
                final String orderNumber = item.getOrderNumber();  
                AlertDialog.Builder builder = new AlertDialog.Builder(UnconfirmedOrdersActivity.this);
                builder.setIcon(R.drawable.tinyicon);
                builder.setTitle("删除未确认订单");
                builder.setMessage("您确定要删除该订单吗？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						// Deletion starts only from the confirm button; cancel just dismisses the
						// dialog.
						deleteUnconfirmedOrder(orderNumber);
					}
                });
                builder.show();
				// Returning true consumes the long press, so the item-click handler does not also
				// open the details screen.
				return true;
			}
		});
		
		//点击跳转到订单消费信息页面
		mListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				OrderItem orderItem = (OrderItem)mListView.getItemAtPosition(arg2);  
                final String orderProName = orderItem.getOrderProductName();
                final String orderNumber = orderItem.getOrderNumber();
                final String orderMoney = orderItem.getOrderMoney();
                final String orderId = orderItem.getOrderId();
                // Money, number, product name and id are passed as string extras under these
                // bundle keys.
                Intent orderInfoIntent = new Intent(UnconfirmedOrdersActivity.this,UserConsumeInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("consumeValue", orderMoney);
                bundle.putString("orderNumber", orderNumber);
                bundle.putString("productName", orderProName);
                bundle.putString("orderId",orderId);
				orderInfoIntent.putExtras(bundle);
				UnconfirmedOrdersActivity.this.startActivity(orderInfoIntent);
			}
		});
	}
	
	/**
	 * Posts the order number to the delete endpoint. On a "success" body it empties the list,
	 * resets page and reloads the first page so the removed row disappears. Any other body shows a
	 * failure toast, and transport failures give no feedback.
	 */
	public void deleteUnconfirmedOrder(String orderNumber){
		AsyncHttpClient deleteClient = new AsyncHttpClient();
		RequestParams deleteParams = new RequestParams();
		String deleteUrl = ConstantUtils.getUrl("ws/indent/deleteOrder?");
		
		deleteParams.put("number", orderNumber);
		deleteClient.post(deleteUrl, deleteParams, new TextHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, String arg0) {
				if(arg0.equals("success")){
					Toast.makeText(UnconfirmedOrdersActivity.this, "删除成功！", Toast.LENGTH_LONG).show();
					ordersList.clear();
					page = 1;
					// page is reset to 1 and the literal "1" is sent; after that response parses,
					// page++ leaves the counter at 2 for the next load-more.
					showUnconfirmedOrderList("1");
				}else{
					Toast.makeText(UnconfirmedOrdersActivity.this, "删除失败！", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	
	/**
	 * The parameter shadows the page field. The parameter is what gets sent, and the field changes
	 * only when a response parses.
	 */
	public void showUnconfirmedOrderList(String page){
		SharedPreferences sp = getSharedPreferences("login_info", 0);
		
		// When no login is stored, the empty default is sent as human_id.
		final String user_id = sp.getString("userId", "");
		RequestParams params = new RequestParams();
		
		params.put("status", "0");
		params.put("human_id", user_id);
		params.put("page", page);
		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(5000);
		client.post(ConstantUtils.getUrl("ws/indent/getOrders?"), params, new TextHttpResponseHandler() {

			@Override
			public void onFinish() {
				// onFinish runs after either onSuccess or onFailure, so the refresh and load-more
				// indicators stop whether or not the request worked.
				onLoad();
			}
			
			@Override
			public void onSuccess(int statusCode, Header[] headers, String arg0) {
				// A body of exactly "{}" means no more orders. It is skipped so the parser, which
				// expects an array, is never handed an object and page is not advanced. For
				// example, a load-more for page 4 that gets "{}" leaves the counter at 4.
				if(!"{}".equals(arg0)){
					jsonToOrdersListData(arg0);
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
				Toast.makeText(UnconfirmedOrdersActivity.this, errorInfo,
						Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * Parses a JSON array of order objects into OrderItems appended to ordersList. Each object
	 * must have id, number, money, createTime and products.
	 */
	private void jsonToOrdersListData(String result) {
		
		try {
			JSONArray json_array = new JSONArray(result);
			for (int i = 0; i < json_array.length(); i++) {
				OrderItem orderItem = new OrderItem();
				JSONObject orderObj = json_array.getJSONObject(i);
				
				// getString throws JSONException on a missing key. The catch then drops the rest
				// of the array, keeps the items already added, and neither increments page nor
				// notifies the adapter.
				String orderId = orderObj.getString("id");
				String orderNumber = orderObj.getString("number");
				String orderMoney = orderObj.getString("money");
				String orderCreatedTime = orderObj.getString("createTime");
				
				//取第一个商品的名称
				String productsStr = orderObj.getString("products");
				// "products" is read as a string and parsed again. An empty products array gives
				// an empty product name instead of an exception.
				JSONArray products_array = new JSONArray(productsStr);
				String orderProName = products_array.length() > 0
						? products_array.getJSONObject(0).getString("productName") : "";
				
				orderItem.setOrderCreatedTime(orderCreatedTime);
				orderItem.setOrderMoney(orderMoney);
				orderItem.setOrderNumber(orderNumber);
				orderItem.setOrderProductName(orderProName);
				orderItem.setOrderId(orderId);
				
				ordersList.add(orderItem);
			}
			// One increment per parsed page: once page 1 has loaded, the counter is 2, so the next
			// onLoadMore asks for page 2.
			page++;
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.unconfirmed_orders, menu);
		return true;
	}
	
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		// Called from every request's onFinish and directly from onRefresh, so it stops both
		// indicators whichever one was active.
		mListView.setRefreshTime(com.hk.seldeno.utils.DateUtils.getNowDateMinForUse());
	}

	@Override
	public void onRefresh() {
		// The refresh work is posted to run 2000 ms later on the main thread.
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				
				ordersList.clear();
				page = 1;
				showUnconfirmedOrderList(String.valueOf(page));
				
				// A fresh adapter is created over the same list object. The onLoad just below
				// stops the indicator before the response arrives, and onFinish calls onLoad again
				// when it does.
				adapter = new UnconfirmedOrdersListAdapter(ordersList,UnconfirmedOrdersActivity.this);
				mListView.setAdapter(adapter);
				onLoad();
			}
		}, 2000);
	}

	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				showUnconfirmedOrderList(String.valueOf(page));
				// This notify runs before the asynchronous response; the new rows appear when
				// jsonToOrdersListData notifies again.
				adapter.notifyDataSetChanged();
			}
		}, 2000);
	}
}
