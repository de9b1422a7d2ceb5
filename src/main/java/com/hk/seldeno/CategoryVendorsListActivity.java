/*
 * Lists the vendors of one category page by page, using the category id and name passed in the
 * intent and location values saved in the "gps_info" preferences. onCreate reads these, requests
 * page 1 and binds vendorsList to the adapter. showCityVendorsList posts each query, and
 * jsonToCityVendorListData appends the parsed vendors and advances page. Pull to refresh clears
 * the list and restarts from page 1, load more fetches the current page, and both run two seconds
 * after the gesture through mHandler. An empty first page swaps the list for a no-data message via
 * dataHandler, and tapping a vendor opens its product list.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.adapter.VendorListAdapter;
import com.hk.seldeno.entity.VendorItem;
import com.hk.seldeno.utils.ConstantUtils;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.StringUtils;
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

public class CategoryVendorsListActivity extends Activity implements
		IXListViewListener {
	
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.cityvendor_listview)
	private XListView mListView;
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	private ProgressDialog dialog;
	/**
	 * Next page to request; starts at 1 and rises by one after each non-empty page is parsed.
	 */
	private int page = 1;
	private VendorListAdapter adapter;
	private Handler mHandler;
	/**
	 * Shared with the adapter, so appending here and calling notifyDataSetChanged updates the list
	 * view.
	 */
	private ArrayList<VendorItem> vendorsList = new ArrayList<VendorItem>();
	private VendorItem vendorItem;
	private SharedPreferences mySharedPreferences;
	private String addressValue, chosenCityName, gpsCityName, category_id,
			category_name;
	@ViewInject(R.id.no_data_text)
	private TextView no_data_text;
	@ViewInject(R.id.no_vendors)
	private LinearLayout no_vendors;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_category_vendors_list);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		// Must follow setContentView so the @ViewInject fields are bound before nav_title and the
		// other views are used below.
		ViewUtils.inject(this);
		
		// City names are read once here, while latitude and longitude are read again on each
		// request.
		mySharedPreferences = getSharedPreferences("gps_info",MODE_PRIVATE);
		addressValue = mySharedPreferences.getString("address", "");
		gpsCityName = mySharedPreferences.getString("gpsCityName", "");
		chosenCityName = mySharedPreferences.getString("chosenCityName", "");
		dialog = ProgressDialog.show(this, "", "加载中...");
		Bundle bundle = new Bundle();
		// Assumes the caller put extras; without them getExtras gives nothing to read category_id
		// from and getString fails.
		bundle = this.getIntent().getExtras();
		category_id = bundle.getString("category_id");
		category_name = bundle.getString("category_name");
		nav_title.setText(category_name);
		
		nav_left.setText("返回");
		nav_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// The response is handled in a later callback, after the adapter below has been created
		// and set.
		showCityVendorsList(String.valueOf(page), category_id);

		adapter = new VendorListAdapter(vendorsList, this, chosenCityName,
				gpsCityName);
		mListView.setAdapter(adapter);
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mHandler = new Handler();
		
		mListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				VendorItem vendorItem = (VendorItem) mListView
						.getItemAtPosition(position);
				Intent intent = new Intent(CategoryVendorsListActivity.this,
						ProductListActivity.class);
				// Copies the tapped vendor's fields into extras for ProductListActivity.
				intent.putExtra("vendorId", vendorItem.getId());
				intent.putExtra("vendorName", vendorItem.getCompanyname());
				intent.putExtra("vendorAddress",
						vendorItem.getCompanyaddress());
				intent.putExtra("vendorPhone", vendorItem.getCompanyphone());
				intent.putExtra("vendorPic", vendorItem.getPic_path());
				intent.putExtra("vendorDis", vendorItem.getCompanyDistance());
				startActivity(intent);

			}
		});

	}

	private void showCityVendorsList(final String page, String category_id) {
		
		RequestParams params = new RequestParams();
		String cityValue = "";
		String latitude = mySharedPreferences.getString("latitude", "");
		String longitude = mySharedPreferences.getString("longitude", "");
		
		// A chosen city wins; otherwise the GPS city is used unless it holds the string "null".
		// For example, chosen "" and GPS "null" sends an empty city_name.
		if(!chosenCityName.equals("")){
			cityValue = chosenCityName;
		}else if(!gpsCityName.equals("null")){
			cityValue = gpsCityName;
		}
		

		params.put("page", page);
		params.put("city_name", cityValue);
		params.put("category_id", category_id);
		params.put("lat", latitude);
		params.put("lng", longitude);

		System.out.println("id-------" + ConstantUtils.getAppId());
		System.out.println("page-------" + page);
		System.out.println("lat-------" + latitude);
		System.out.println("city_name-------" + cityValue);
		System.out.println("lng-------" + longitude);
		System.out.println("category_id-------" + category_id);

		// Captured so the callback knows which page this response answers, even though this.page
		// changes after parsing.
		final String pageNumber = page;
		AsyncHttpClient client = new AsyncHttpClient();
		// Timeout of 5000 ms; expiry reaches onFailure as SocketTimeoutException and shows the
		// slow-network message.
		client.setTimeout(5000);
		client.post(ConstantUtils.getUrl("sys/getCompanies?"), params,
				new TextHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, String response) {

						// "[]" means no results: on page 1 this shows the no-data view, and on a
						// later page the list is simply left as is.
						if (!"[]".equals(response)) {
							jsonToCityVendorListData(response);
							adapter.notifyDataSetChanged();
						} else {
							
							if (pageNumber.equals("1")) {
								new Thread(new Runnable(){

									@Override
									public void run() {
										// The no-data view is switched by dataHandler using what =
										// 2003, which its handleMessage checks for.
										Message msg = dataHandler.obtainMessage();
										msg.what = 2003;
										dataHandler.sendMessage(msg);
									}
									
								}).start();
							}
						}
						dialog.dismiss();
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
						String errorInfo = "貌似断网喽，请检查网络连接状况!";
						if (error instanceof SocketException) {
							errorInfo = "请检查网络连接状况!";
						} else if (error instanceof SocketTimeoutException) {
							errorInfo = "您的网络比较慢，请稍后重试！";
						} else if (error instanceof ConnectException) {
							errorInfo = "请检查网络连接状况!";
						}
						Toast.makeText(CategoryVendorsListActivity.this,
								errorInfo, Toast.LENGTH_SHORT).show();
						dialog.dismiss();
					}
					
					@Override
					public void onFinish() {
						// Stops the pull-to-refresh and load-more indicators whatever the outcome.
						onLoad();
						dialog.dismiss();

					}

				});
	}

	/**
	 * Each element needs a UserCompany object with userId. If one is missing, the JSONException
	 * stops the loop, vendors already added stay, and page is not advanced.
	 */
	private void jsonToCityVendorListData(String json) {

		try {
			JSONArray json_array = new JSONArray(json);
			for (int i = 0; i < json_array.length(); i++) {
				JSONObject vendorObj = json_array.getJSONObject(i);
				vendorItem = new VendorItem();
				String vendorId = vendorObj.getJSONObject("UserCompany")
						.getString("userId");
				String vendorName = StringUtils.jsonExist(vendorObj,
						"companyname");
				String vendorPhone = StringUtils.jsonExist(vendorObj,
						"companyphone");
				String vendorAddress = StringUtils.jsonExist(vendorObj,
						"companyaddress");
				String is_agg = StringUtils.jsonExist(vendorObj, "is_agg");
				// The distance value is shown with a metre suffix, e.g. "350" becomes "350米".
				String vendorDis = StringUtils.jsonExist(vendorObj,
						"companyDistance") + "米";
				String Lat = StringUtils.jsonExist(vendorObj, "Lat");
				String Lng = StringUtils.jsonExist(vendorObj, "Lng");
				String pic_path = StringUtils.jsonExist(vendorObj, "pic_path");

				vendorItem.setId(vendorId);
				vendorItem.setCompanyname(vendorName);
				vendorItem.setCompanyphone(vendorPhone);
				vendorItem.setFlag("1");
				vendorItem.setCompanyaddress(vendorAddress);
				vendorItem.setIs_agg(is_agg);
				vendorItem.setCompanyDistance(vendorDis);
				vendorItem.setPic_path(pic_path);
				vendorItem.setCompanyLat(Lat);
				vendorItem.setCompanyLng(Lng);
				vendorsList.add(vendorItem);
			}
			// Advanced only after the whole page parsed, so the next load-more asks for the
			// following page.
			this.page++;
			adapter.notifyDataSetChanged();

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.category_vendors_list, menu);
		return true;
	}

	@Override
	public void onRefresh() {
		// After the 2000 ms delay the list is cleared and page reset to 1 before requesting again.
		// onLoad runs right away too, so the indicator stops before the response arrives.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				vendorsList.clear();
				adapter.notifyDataSetChanged();
				page = 1;
				showCityVendorsList(String.valueOf(page), category_id);
				onLoad();
			}
		}, 2000);

	}

	@Override
	public void onLoadMore() {
		// Requests whatever page currently holds, which parsing has already moved past the last
		// loaded page.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				showCityVendorsList(String.valueOf(page), category_id);
			}
		}, 2000);

	}

	/**
	 * Stops both list indicators and stamps the current time as the last refresh time.
	 */
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(DateUtils.getNowDateMinForUse());
	}
	
	/**
	 * Created during field initialisation, so it is bound to the thread that builds the activity
	 * and updates views there; 2003 hides the list and shows no_vendors.
	 */
	private final Handler dataHandler = new Handler() { // 首页无数据时显示空提示
		@Override
		public void handleMessage(Message msg) {

			if (msg.what == 2003) {
				no_data_text.setText("该分类暂无商户，去看看其他分类吧~");
				mListView.setVisibility(View.GONE);
				no_vendors.setVisibility(View.VISIBLE);
			}
			super.handleMessage(msg);
		}
	};
}
