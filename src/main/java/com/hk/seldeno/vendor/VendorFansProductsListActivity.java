/*
 * Shows a paged list of the products one fan follows, for the fan whose id and name arrive as
 * intent extras. onCreate loads page 1 through showFollowsList, which posts the fan id, the stored
 * parentId and the page number to getFollowedUsers. On success, jsonToFollowsListData appends the
 * parsed products to followProductsList, advances page and rebinds the adapter. Pull-to-refresh
 * clears the list and resets page to 1, and load-more requests the current page; both run after a
 * 2-second delay on mHandler. onLoad stops the list's refresh and load-more indicators once each
 * request ends.
 */
package com.hk.seldeno.vendor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.adapter.VendorFansFollowListAdapter;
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

public class VendorFansProductsListActivity extends Activity implements XListView.IXListViewListener {
	/**
	 * Id of the fan whose followed products are listed; it is read from the intent extra of the
	 * same name and sent as humanId on every request.
	 */
	public String humanId ;
	/**
	 * Used only in the title; if the extra is absent, string concatenation makes the title start
	 * with the text null.
	 */
	public String humanName ;
	private VendorFansFollowListAdapter adapter;
	
    private Handler mHandler; 
	/**
	 * Next page to request, starting at 1. It advances only after a response parses, so after a
	 * failed or {} response the next load-more asks for the same page again.
	 */
	private int page = 1;
	
	@ViewInject(R.id.myfollow_listview)
	private XListView mListView;
	
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	
	/**
	 * Accumulates products across pages and is the list the adapter is built over, so appending or
	 * clearing here changes the rows once the adapter is notified.
	 */
	private ArrayList<IndexHotProductItem> followProductsList = new ArrayList<IndexHotProductItem>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_vendor_fans_products_list);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		// Injection has to run before any @ViewInject field is used below; until then nav_title,
		// nav_left and mListView are null.
		ViewUtils.inject(this) ;
		Intent intent = getIntent();
		humanId = intent.getStringExtra("humanId") ;
		humanName = intent.getStringExtra("humanName") ;
		
		nav_title.setText(humanName+"关注的活动");
		nav_left.setText("返回") ;
		
		nav_left.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish() ;
			}
		}) ;
		
		this.showFollowsList(String.valueOf(page));
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		// Created on the main thread, so the delayed refresh and load-more runnables also run
		// there and can touch the views.
		mHandler = new Handler() ;
	}
	
	private void showFollowsList(String page) {
		// parentId is read again for every request; when no vendor is stored, the empty default is
		// sent as userId.
		SharedPreferences sp = this.getSharedPreferences("vendor_info", MODE_PRIVATE);
		String parentId = sp.getString("parentId", ""); 
		RequestParams rp = new RequestParams();
		rp.put("humanId", humanId);
		rp.put("userId", parentId);
		rp.put("page", page) ;
		AsyncHttpClient httpClient = new AsyncHttpClient();
		httpClient.setTimeout(5000) ;
		httpClient.post(ConstantUtils.getUrl("ws/getFollowedUsers?"), rp, new TextHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, String content) {
				// A literal {} body means no data, so the list, page and adapter stay as they are.
				if (!"{}".equals(content)) {
					jsonToFollowsListData(content) ;
					// adapter is still null only if no response has parsed yet.
					if (adapter != null) {
						adapter.notifyDataSetChanged() ;
					}
				}
			}

			/**
			 * 不管成功或失败，最后都会回调该方法
			 */
			@Override
			public void onFinish() {
				onLoad();
			}

			/**
			 * 当网络请求失败时会回调该方法
			 */
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
				// 当断网时
				String msg = "请检查网络连接状态!";
				// Only socket-level errors get a specific message; any other Throwable, including
				// a null error, keeps the default text.
				if (error instanceof SocketException) {
					msg = "网络连接异常";
				} else if (error instanceof SocketTimeoutException) {
					msg = "网络连接超时";
				} else if (error instanceof ConnectException) {
					msg = "网络连接异常";
				}
				Toast.makeText(VendorFansProductsListActivity.this, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void jsonToFollowsListData(String content) {
		try {
			// Expects an array whose first element holds a products array, e.g.
			// [{"products":[{...},{...}]}]. An empty outer array or a missing key throws
			// JSONException, which is only printed, so nothing is appended and page does not
			// advance.
			JSONArray cur = new JSONArray(content);
			JSONObject  pro = cur.getJSONObject(0)  ;
			JSONArray products = pro.getJSONArray("products");
			for (int i = 0; i < products.length(); i++) {
				JSONObject product = products.getJSONObject(i);
				IndexHotProductItem plistitem = new IndexHotProductItem();

				String productName = StringUtils.jsonExist(product, "productName");
				String productPrice = StringUtils.jsonExist(product, "productPrice");
				String bazaarPrice = StringUtils.jsonExist(product, "bazaarPrice");

				String productid = StringUtils.jsonExist(product, "id");
				String picPath = StringUtils.jsonExist(product, "picPath");

				plistitem.setProductName(productName);
				plistitem.setProductPrice(productPrice);
				plistitem.setBazaarPrice(bazaarPrice);
				plistitem.setId(productid);
				plistitem.setPicPath(picPath);
				followProductsList.add(plistitem);
			}
			// Advances once per parsed response even when products is empty; e.g. if page 2
			// returns no products, the next load-more asks for page 3.
			page++;

			// A new adapter over the same list is built and set on each parsed response, replacing
			// the previous one.
			adapter = new VendorFansFollowListAdapter(
					followProductsList, VendorFansProductsListActivity.this);
			mListView.setAdapter(adapter);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.vendor_fans_products_list, menu);
		return true;
	}

	/**
	 * Runs from onFinish after every request and also directly in the refresh runnable; the header
	 * shows the current time as the last refresh.
	 */
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(DateUtils.getNowDateMinForUse());
	}
	
	@Override
	public void onRefresh() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Clearing first and resetting page to 1 makes the new first page replace the old
				// rows rather than extend them.
				followProductsList.clear();
				page = 1 ;
				// The request is asynchronous, so the notify below shows only the now-empty list;
				// new rows appear when onSuccess notifies again.
				showFollowsList(String.valueOf(page));
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				onLoad();
			}
		}, 2000);
	}

	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Asks for the page left by the last successful parse; the notify below runs
				// before the reply, so new rows show only when onSuccess notifies.
				showFollowsList(String.valueOf(page));
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
		}, 2000);
	}
}
