/*
 * Shows a paged list of shops fetched from the server and opens a shop's product list when a row
 * is tapped. Each request posts a page number to sys/getCompanies and turns the JSON array reply
 * into MallShopItem rows. Those rows are appended to vendorsList, the same list the adapter reads,
 * and page then advances. Pull-to-refresh clears the list and restarts from page 1, while
 * load-more asks for the current page. The response callbacks dismiss the progress dialog and stop
 * the list's refresh and load-more indicators.
 */
package com.hk.seldeno.mall;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.BaseActivity;
import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.mall.MallShopItem;
import com.hk.seldeno.mall.adapter.MallShopsListAdapter;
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

public class MallShopsListActivity extends BaseActivity implements XListView.IXListViewListener{
	@ViewInject(R.id.mallshops_listview)
	private XListView mListView;
	@ViewInject(R.id.nav_right)
	private TextView nav_right;
	@ViewInject(R.id.navigation_title)
	private TextView navigation_title;
	
	private ProgressDialog dialog;
	/**
	 * The adapter is built on this same instance, so adding to or clearing it and then calling
	 * notifyDataSetChanged changes what the list shows.
	 */
	private ArrayList<MallShopItem> vendorsList = new ArrayList<MallShopItem>();
	private MallShopsListAdapter adapter;
	private MallShopItem shopItem;
	/**
	 * Next page to request: starts at 1 and only moves forward after a reply has been parsed
	 * without a JSONException.
	 */
	private int page = 1;//下拉刷新的页数
	private Handler mHandler; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mall_shops_list);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		// Binds the @ViewInject fields, so it must run after setContentView and before any of
		// those fields is used.
		ViewUtils.inject(this);
		
		// Stays up until the first request's callbacks dismiss it.
		dialog = ProgressDialog.show(this, "","加载中...");
		navigation_title.setText("商户列表");
		
		adapter = new MallShopsListAdapter(vendorsList, MallShopsListActivity.this);
		mListView.setAdapter(adapter);
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mHandler = new Handler();
		
		showCityVendorsList(String.valueOf(page));
		
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				Intent intent = new Intent(MallShopsListActivity.this, MallShopProductsListActivity.class);
				// The row's id and company name are passed on under the keys company_id and
				// company_name.
				MallShopItem item = (MallShopItem)mListView.getItemAtPosition(position);
				
				Bundle bundle = new Bundle();
				bundle.putString("company_id", item.getId());
				bundle.putString("company_name", item.getCompanyname());
				intent.putExtras(bundle);
				MallShopsListActivity.this.startActivity(intent);
			}
		});
		
	}
	
	/**
	 * 查看当前城市商户列表数据
	 */
	private void showCityVendorsList(String page){
		RequestParams params = new RequestParams();
		params.put("page",page);
		AsyncHttpClient client = new AsyncHttpClient();
		// A request that gets no response within 5000 ms fails through onFailure with the matching
		// exception.
		client.setTimeout(5000);
		client.post(ConstantUtils.getUrl("sys/getCompanies?"), params, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String content) {
				// A body of exactly "[]" means no more shops: nothing is appended and page stays
				// the same, so the next load-more asks for that page again. onFinish still
				// dismisses the dialog.
				if (!"[]".equals(content)) {
					jsonToCityVendorListData(content);
					dialog.dismiss();
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
				// General message used when the error is not one of the socket types checked
				// below.
				String errorInfo="请检查网络连接状况!";
				if(error instanceof SocketException){
					errorInfo="网络连接异常";
				}else if(error instanceof SocketTimeoutException){
					errorInfo="网络连接超时";
				}else if(error instanceof ConnectException){
					errorInfo="网络连接异常";
				}
				dialog.dismiss();
				Toast.makeText(MallShopsListActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onFinish() {
				dialog.dismiss();
				onLoad();
			}
		});
	}
	/**
	 * 解析json
	 * @param json
	 */
	private void jsonToCityVendorListData(String json){
		try {
			JSONArray json_array = new JSONArray(json);
			// userId is read from a nested UserCompany object. companyname, companyphone and
			// companyDistance are required, and a missing one throws, which ends the loop. For
			// example, if the 4th of 10 entries has no companyphone, 3 shops stay added and page
			// is not incremented.
			for(int i = 0;i<json_array.length();i++){
				JSONObject vendorObj = json_array.getJSONObject(i);
				shopItem = new MallShopItem();
				shopItem.setId(vendorObj.getJSONObject("UserCompany").getString("userId"));
				shopItem.setCompanyname(vendorObj.getString("companyname"));
				shopItem.setCompanyphone(vendorObj.getString("companyphone"));
				// companyaddress and pic_path are optional, so they are left unset when absent.
				if(vendorObj.has("companyaddress")){
					shopItem.setCompanyaddress(vendorObj.getString("companyaddress"));
				}
				shopItem.setCompanyDistance(vendorObj.getString("companyDistance"));
				if(vendorObj.has("pic_path")){
					shopItem.setPic_path(vendorObj.getString("pic_path"));
				}
				vendorsList.add(shopItem);
			}
			// After page 1 parses, page becomes 2, so the next load-more sends "2".
			page++;
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}	
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.mall_shops_list, menu);
		return true;
	}
	
	@Override
	public void onRefresh() {
		// Runs after 2 s on the main thread. The list is emptied and redrawn straight away, and
		// the indicators stop before the new page 1 arrives.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				vendorsList.clear();
				page = 1;
				showCityVendorsList(String.valueOf(page)); // 刷新最新数据
				adapter.notifyDataSetChanged();
				onLoad();
			}
		}, 2000);
	}

	@Override
	public void onLoadMore() {
		// After 2 s, requests the page held in page. New rows appear when the reply is parsed, not
		// at the notify call below.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				showCityVendorsList(String.valueOf(page));
		        adapter.notifyDataSetChanged();
			}
		}, 2000);
	}
	
	/**
	 * Stops both the pull-down and the load-more indicators and stamps the current time as the
	 * last refresh.
	 */
	private void onLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime(DateUtils.getNowDateMinForUse());
    }
}
