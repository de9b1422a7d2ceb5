/*
 * Lists the products the logged-in user follows, fetched page by page into a pull-to-refresh
 * XListView, and opens a product's detail screen when a row is tapped. onCreate reads the user id
 * once into userId, starts the page-1 request and binds the adapter over followProductsList.
 * showFollowsList posts userId and page, and jsonToFollowsListData appends each product from the
 * reply's top-level array and then advances page. Refresh, load-more and onRestart all go through
 * the same request method; refresh and restart first clear the list and reset page to 1. onFinish
 * of every request stops the list indicators.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.content.Context;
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

import com.hk.seldeno.adapter.MyFollowListAdapter;
import com.hk.seldeno.entity.IndexHotProductItem;
import com.hk.seldeno.utils.ConstantUtils;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.StringUtils;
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

public class MyFollowListActivity extends Activity implements View.OnClickListener, XListView.IXListViewListener{

	/* 声明页面控件 */
	@ViewInject(R.id.myfollow_listview)
	private XListView mListView;
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	/* 声明其他变量 */
	private MyFollowListAdapter adapter;
	/**
	 * Next page to request. It is incremented after each parsed reply and set back to 1 by
	 * onRefresh and onRestart.
	 */
	private int page = 1;
	private Handler mHandler;
	private Bundle bundle;
	private Intent intent;
	/**
	 * Read once in onCreate and reused by every later request, including those started from
	 * onRestart.
	 */
	private String userId;

	private ArrayList<IndexHotProductItem> followProductsList = new ArrayList<IndexHotProductItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_follow_list); // 设置布局
		/**
		 * 解决底部控件被软键盘顶起的问题
		 */
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		/**
		 * 将此activity加入集合中
		 */
		LocationApplication.getInstance().addActivity(this);
		/**
		 * 使用xutils注入控件
		 */
		ViewUtils.inject(this);
		/**
		 * 获取当前登录人ID
		 */
		SharedPreferences sp = getSharedPreferences("login_info", Context.MODE_PRIVATE);
		// Empty string if no id is stored; the value is sent unchanged as humanId.
		userId = sp.getString("userId", "");
		/**
		 * 标题
		 */
		nav_title.setText("我的关注");
		/**
		 * 返回键
		 */
		nav_left.setText("返回");
		nav_left.setOnClickListener(this);

		/* 获取关注列表数据，装载适配器 */
		showFollowsList(String.valueOf(this.page));
		// The request above is asynchronous and its callback runs on the main thread only after
		// onCreate returns, so the adapter created here exists before jsonToFollowsListData
		// notifies it.
		adapter = new MyFollowListAdapter(followProductsList, this);
		mListView.setAdapter(adapter);
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mHandler = new Handler();

		/* 点击进入商品详情 */
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tapped row's id, name and vendor, plus a detail URL built from the id, are
				// handed to the detail screen as Bundle strings.
				IndexHotProductItem prolistitem = (IndexHotProductItem) mListView.getItemAtPosition(position);
				String proid = prolistitem.getId();
				String proname = prolistitem.getProductName();
				intent = new Intent(MyFollowListActivity.this, ProductDetailsActivity.class);
				bundle = new Bundle();
				bundle.putString("productId", proid);
				bundle.putString("productName", proname);
				bundle.putString("vendorName", prolistitem.getVendorName());
                // The id goes into the query string. For example, id 42 gives
                // ws/app/showproductdetailapp?id=42, which is then passed through
                // ConstantUtils.getUrl.
                bundle.putString("url", ConstantUtils.getUrl("ws/app/showproductdetailapp?id=" + proid));
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
	}

	/**
	 * 功能描述：获取我的关注列表的数据
	 */
	private void showFollowsList(String page) {
		RequestParams params = new RequestParams();
		// 获取当前登录人的ID
		params.put("humanId", userId);
		params.put("page", page);

		AsyncHttpClient client = new AsyncHttpClient();
		// 5000 ms timeout; when it expires, onFailure shows the slow-network message.
		client.setTimeout(5000);
		client.post(ConstantUtils.getUrl("ws/getFollowedProducts?"), params, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				// A reply of exactly "{}" is skipped without parsing, so page stays the same.
				if (!"{}".equals(response)) {
					jsonToFollowsListData(response);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
				// Default text for errors that match no branch. ConnectException extends
				// SocketException, so the first branch already matches it.
				String errorInfo = "貌似断网喽，请检查网络连接状况!";
				if (error instanceof SocketException) {
					errorInfo = "请检查网络连接状况!";
				} else if (error instanceof SocketTimeoutException) {
					errorInfo = "您的网络比较慢，请稍后重试！";
				} else if (error instanceof ConnectException) {
					errorInfo = "请检查网络连接状况!";
				}
				Toast.makeText(MyFollowListActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFinish() {
				// Called after success or failure, so the indicators stop in both cases.
				onLoad();
			}
		});
	}

	/**
	 * 功能描述：解析关注列表数据
	 */
	private void jsonToFollowsListData(String response) {
		try {
			// The reply must be a bare JSON array. Anything else throws, only the stack trace is
			// printed, and page is not incremented.
			JSONArray proListArray = new JSONArray(response);
			for (int i = 0; i < proListArray.length(); i++) {
				JSONObject productObj = proListArray.getJSONObject(i);
				IndexHotProductItem plistitem = new IndexHotProductItem();
				// These five fields are read through StringUtils.jsonExist. The vendor name below
				// uses getJSONObject and getString, which throw when company or companyname is
				// missing; that ends the loop after the earlier products have been added and
				// before page is incremented.
				String productName = StringUtils.jsonExist(productObj, "productName");
				String productPrice = StringUtils.jsonExist(productObj, "productPrice");
				String bazaarPrice = StringUtils.jsonExist(productObj, "bazaarPrice");
				String productid = StringUtils.jsonExist(productObj, "id");
				String picPath = StringUtils.jsonExist(productObj, "picPath");
				String vendorName = productObj.getJSONObject("company").getString("companyname");
				plistitem.setProductName(productName);
				plistitem.setProductPrice(productPrice);
				plistitem.setBazaarPrice(bazaarPrice);
				plistitem.setId(productid);
				plistitem.setPicPath(picPath);
				plistitem.setVendorName(vendorName);
				this.followProductsList.add(plistitem);
			}
			// page only moves forward here. For example, a refresh sets page to 1, and once that
			// reply is parsed page becomes 2 for the next load-more.
			this.page++;
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.my_follow_list, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The back label closes this screen.
		case R.id.nav_left:
			finish();
			break;

		default:
			break;
		}
	}

	private void onLoad() {
		// Both indicators are stopped whichever gesture started the load.
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(DateUtils.getNowDateMinForUse());
	}

	/**
	 * 功能描述：下拉刷新
	 */
	@Override
	public void onRefresh() {
		// The delayed work runs on the main-thread handler created in onCreate, so it touches the
		// list and the adapter on the UI thread.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The adapter is notified after clearing. The list stays empty until the reply
				// arrives and its parse calls notifyDataSetChanged.
				followProductsList.clear();
				adapter.notifyDataSetChanged();
				page = 1;
				showFollowsList(String.valueOf(page));
				// Stops the pull indicator at once rather than waiting for the reply; onFinish
				// calls onLoad again when the reply arrives.
				onLoad();
			}
		}, 2000);
	}

	/**
	 * 功能描述：上拉更新
	 */
	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Requests the current counter value. Since page is incremented only after a
				// parse, a repeated gesture before the reply arrives requests the same page twice.
				showFollowsList(String.valueOf(page));
			}
		}, 2000);
	}

	@Override
	protected void onRestart() {
		// Returning to this screen, for example from the detail screen opened on tap, reloads from
		// page 1 so the list shows the server's current data.
		followProductsList.clear();
		adapter.notifyDataSetChanged();
		page = 1;
		showFollowsList(String.valueOf(page));
		super.onRestart();
	}

}
